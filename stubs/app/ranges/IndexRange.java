/* Invented name of kotlin.ranges.IntRange: an m7.d_2, its obfuscated name, whose iterator is a IndexIterator. */
package app.ranges;

public class IndexRange extends m7.d_2 {
    public IndexRange(int first, int last) {
        super(first, last);
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(super.iterator());
    }
}
