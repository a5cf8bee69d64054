package structures;

/**
 * androidx.collection.MutableScatterMap (l0.m0_2) under the name the runtime's merged slices give it
 * (the composition's observations and derived-state maps, a scope's tracked dependencies).
 */
public class HashTable extends l0.m0_2 {

    public HashTable(int capacity) {
        super(capacity);
    }

    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public final Object remove(Object key) {
        return g(key);
    }
}
