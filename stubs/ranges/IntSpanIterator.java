/* Invented name of kotlin.ranges.IntProgressionIterator: an m7.c_2, its obfuscated name, with its flag f also in hasMore. */
package ranges;

public class IntSpanIterator extends m7.c_2 {
    public boolean hasMore;

    public IntSpanIterator(m7.c_2 iterator) {
        super(iterator);
        this.hasMore = f;
    }

    @Override
    protected void synced() {
        hasMore = f;
    }
}
