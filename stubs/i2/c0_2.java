/*
 * kotlin.collections.ReversedListReadOnly's list iterator under its obfuscated name: e is the
 * underlying list's ListIterator, walked backwards.
 */
package i2;

import java.util.Iterator;
import java.util.ListIterator;

public final class c0_2 implements Iterator<Object> {
    public final ListIterator<?> e;

    public c0_2(ListIterator<?> delegate) {
        this.e = delegate;
    }

    @Override
    public boolean hasNext() {
        return e.hasPrevious();
    }

    @Override
    public Object next() {
        return e.previous();
    }
}
