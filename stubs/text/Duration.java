/* Stand-in (renderer): TextRange (v3.l0_2) under an invented name: a boxed packed range; isCollapsed on the packed value. */
package text;

public final class Duration {
    public final long value;

    public Duration(long packed) {
        this.value = packed;
    }

    public static boolean isCollapsed(long packed) {
        return v3.l0_2.c(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
