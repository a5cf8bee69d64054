package l0;

import androidx.collection.MutableScatterMap;

/**
 * androidx.collection.MutableScatterMap: hands on to the real map; a, b, c are its metadata, keys
 * and values arrays, brought up to date after each call (f = findInsertIndex, g = remove).
 */
public class m0_2<K, V> {

    public final MutableScatterMap<Object, Object> map;
    public long[] a;
    public Object[] b;
    public Object[] c;

    public m0_2() {
        this(6);
    }

    public m0_2(int capacity) {
        map = new MutableScatterMap<>(capacity);
        refresh();
    }

    private void refresh() {
        a = map.metadata;
        b = map.keys;
        c = map.values;
    }

    public final int f(Object key) {
        int index = map.findInsertIndex(key);
        refresh();
        return index;
    }

    public final Object g(Object key) {
        Object removed = map.remove(key);
        refresh();
        return removed;
    }
}
