package l0;

import androidx.collection.MutableIntObjectMap;

/** androidx.collection.MutableIntObjectMap: hands on to the real map. */
public class y_2 {

    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);
}
