package l0;

import androidx.collection.MutableScatterSet;

/**
 * androidx.collection.MutableScatterSet: hands on to the real set; a and b are its metadata and
 * elements arrays, brought up to date after each call (a, c = add, l = remove, b() = clear).
 */
public class n0_2 {

    public final MutableScatterSet<Object> set;
    public long[] a;
    public Object[] b;

    public n0_2() {
        set = new MutableScatterSet<>(6);
        refresh();
    }

    private void refresh() {
        a = set.metadata;
        b = set.elements;
    }

    public final boolean a(Object element) {
        return c(element);
    }

    public final boolean c(Object element) {
        boolean added = set.add(element);
        refresh();
        return added;
    }

    public final boolean l(Object element) {
        boolean removed = set.remove(element);
        refresh();
        return removed;
    }

    public final void b() {
        set.clear();
        refresh();
    }
}
