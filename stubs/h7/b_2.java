/*
 * kotlin.jvm.internal.ArrayIterator under its obfuscated name. The code hands it an enum's entries
 * list (a7.b_2) rather than an array, so it walks that list's iterator.
 */
package h7;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public b_2(Iterable<?> entries) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
