/* Invented name of kotlin.ranges.IntProgressionIterator: an m7.c_2, its obfuscated name, with its flag f also in hasMore. */
package app.ranges;

public class IndexIterator extends m7.c_2 {
    public boolean hasMore;

    public IndexIterator(m7.c_2 iterator) {
        super(iterator);
        this.hasMore = f;
    }

    @Override
    protected void synced() {
        hasMore = f;
    }
}
