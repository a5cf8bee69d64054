package l0;

import androidx.collection.MutableLongObjectMap;

/** androidx.collection.MutableLongObjectMap: hands on to the real map (h = set). */
public class c0_2 {

    public final MutableLongObjectMap<Object> map = new MutableLongObjectMap<>(6);

    public final void h(long key, Object value) {
        map.set(key, value);
    }
}
