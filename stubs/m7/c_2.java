/*
 * kotlin.ranges.IntProgressionIterator under its obfuscated name: hands nextInt on to the real
 * iterator and keeps its hasNext in the public field f, which the code reads. The invented
 * iterator names extend it and keep the same flag under their own field names (synced()).
 */
package m7;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public class c_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean f;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.f = iterator.hasNext();
    }

    /** The real iterator of a progression, seen under this name. */
    public c_2(Iterator<Integer> iterator) {
        this((IntIterator) iterator);
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        f = iterator.hasNext();
        synced();
        return value;
    }

    /** Called after each step, so a subclass can copy f into its own field. */
    protected void synced() {
    }
}
