package l0;

import androidx.collection.MutableLongObjectMap;

/** androidx.collection.MutableLongObjectMap: hands on to the real map (h = set, e = get). */
public class c0_2 {

    public final MutableLongObjectMap<Object> map = new MutableLongObjectMap<>(6);

    /** get */
    public final Object e(long key) {
        return map.get(key);
    }

    public final void h(long key, Object value) {
        map.set(key, value);
    }
}
