package l0;

import androidx.collection.MutableObjectList;

/** androidx.collection.MutableObjectList: a = add, b = size (kept up to date), k = removeAt, i = isNotEmpty. */
public class i0_2 {

    public final MutableObjectList<Object> list;
    public int b;

    public i0_2(int capacity) {
        list = new MutableObjectList<>(capacity);
    }

    public final boolean a(Object element) {
        boolean added = list.add(element);
        b = list.getSize();
        return added;
    }

    public final Object k(int index) {
        Object removed = list.removeAt(index);
        b = list.getSize();
        return removed;
    }

    public final boolean i() {
        return list.isNotEmpty();
    }
}
