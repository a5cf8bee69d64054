/* Invented name of kotlin.ranges.IntRange: an m7.d_2, its obfuscated name, whose iterator is a IntSpanIterator. */
package ranges;

public class IntSpan extends m7.d_2 {
    public IntSpan(int first, int last) {
        super(first, last);
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(super.iterator());
    }
}
