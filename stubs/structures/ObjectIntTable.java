package structures;

import androidx.collection.MutableObjectIntMap;

/**
 * androidx.collection.MutableObjectIntMap under an invented name (a recompose scope's tracked
 * instances and their tokens): hands on to the real map; metadata, keys and values are its arrays,
 * brought up to date after each call.
 */
public class ObjectIntTable {

    public final MutableObjectIntMap<Object> map;
    public long[] metadata;
    public Object[] keys;
    public int[] values;

    public ObjectIntTable(int capacity) {
        map = new MutableObjectIntMap<>(capacity);
        refresh();
    }

    private void refresh() {
        metadata = map.metadata;
        keys = map.keys;
        values = map.values;
    }

    public final void removeValueAt(int index) {
        map.removeValueAt(index);
        refresh();
    }
}
