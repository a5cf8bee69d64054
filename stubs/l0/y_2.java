package l0;

import androidx.collection.MutableIntObjectMap;

/** androidx.collection.MutableIntObjectMap: hands on to the real map (get). */
public class y_2 {

    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);

    public final Object get(int key) {
        return map.get(key);
    }
}
