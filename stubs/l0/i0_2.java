package l0;

import androidx.collection.MutableObjectList;

import java.util.List;

/**
 * androidx.collection.MutableObjectList: a(x) = add, b(list) = addAll, k = removeAt, i = isNotEmpty;
 * the fields a (content) and b (size) are brought up to date after each call.
 */
public class i0_2 {

    public final MutableObjectList<Object> list;
    public Object[] a;
    public int b;

    public i0_2(int capacity) {
        list = new MutableObjectList<>(capacity);
        refresh();
    }

    private void refresh() {
        a = list.content;
        b = list.getSize();
    }

    public final boolean a(Object element) {
        boolean added = list.add(element);
        refresh();
        return added;
    }

    public final boolean b(List elements) {
        boolean added = list.addAll(elements);
        refresh();
        return added;
    }

    public final Object k(int index) {
        Object removed = list.removeAt(index);
        refresh();
        return removed;
    }

    public final boolean i() {
        return list.isNotEmpty();
    }
}
