/*
 * Invented name of kotlin.collections.EmptyList. The real object is internal and final, so this is
 * an empty list of its own (the code declares variables of this type); get hands on to the real
 * empty list, which throws.
 */
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class NoItems extends AbstractList<Object> implements RandomAccess {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
