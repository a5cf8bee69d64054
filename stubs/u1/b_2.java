package u1;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Comparator;

/**
 * androidx.compose.runtime.collection.MutableVector: hands on to the runtime's vector; d (content)
 * and f (size) are brought up to date after each call (b = add, j = remove, k = removeAt, n = sortWith, g = clear).
 */
public class b_2 {

    public final MutableVector<Object> vector;
    public Object[] d;
    public int f;

    public b_2(int capacity) {
        this(new Object[Math.max(capacity, 1)]);
    }

    public b_2(Object[] content) {
        vector = new MutableVector<>(content, 0);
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

    /** remove */
    public final boolean j(Object element) {
        boolean removed = vector.remove(element);
        refresh();
        return removed;
    }

    /** clear */
    public final void g() {
        vector.clear();
        refresh();
    }

    public final void n(Comparator comparator) {
        vector.sortWith(comparator);
        refresh();
    }
}
