/* Invented name of kotlin.ranges.IntProgressionIterator: an m7.c_2, its obfuscated name, with its flag f also in hasNext. */
package ranges;

public class ProgressionIterator extends m7.c_2 {
    public boolean hasNext;

    public ProgressionIterator(m7.c_2 iterator) {
        super(iterator);
        this.hasNext = f;
    }

    @Override
    protected void synced() {
        hasNext = f;
    }
}
