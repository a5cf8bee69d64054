package u1;

import androidx.compose.runtime.collection.MutableVector;

/**
 * androidx.compose.runtime.collection.MutableVector: hands on to the runtime's vector; d (content)
 * and f (size) are brought up to date after each call (b = add, k = removeAt).
 */
public class b_2 {

    public final MutableVector<Object> vector;
    public Object[] d;
    public int f;

    public b_2(int capacity) {
        vector = new MutableVector<>(new Object[Math.max(capacity, 1)], 0);
        refresh();
    }

    private void refresh() {
        d = vector.content;
        f = vector.getSize();
    }

    public final boolean b(Object element) {
        boolean added = vector.add(element);
        refresh();
        return added;
    }

    public final Object k(int index) {
        Object removed = vector.removeAt(index);
        refresh();
        return removed;
    }
}
