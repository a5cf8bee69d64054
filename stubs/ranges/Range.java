/* Stand-in (renderer): TextRange(start, end) (v3.d0_2.b) under an invented name: the packed range. */
package ranges;

public final class Range {
    private Range() {
    }

    public static long of(int start, int end) {
        return v3.d0_2.b(start, end);
    }
}
