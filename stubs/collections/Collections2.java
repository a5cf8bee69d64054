/* Invented name of kotlin.collections.CollectionsKt: extends t6.l_2, its obfuscated name; each member hands on to the real one (index or count first here). removeEntry and removeKey belong to the Compose runtime. */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2 extends t6.l_2 {
    private Collections2() {
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List listOf(String... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The runtime's ScopeMap.remove(key, scope): drops the scope from the key's entry. */
    public static boolean removeEntry(structures.HashTable map, Object key, Object scope) {
        Object value = map.map.get(key);
        if (value instanceof androidx.collection.MutableScatterSet) {
            androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) value;
            boolean removed = set.remove(scope);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (value != null && value.equals(scope)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /** The runtime's ScopeMap.removeScope(scope): drops the scope from every entry. */
    public static void removeKey(structures.HashTable map, Object scope) {
        List<Object> emptied = new ArrayList<>();
        map.map.forEach((key, value) -> {
            if (value instanceof androidx.collection.MutableScatterSet) {
                androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) value;
                set.remove(scope);
                if (set.isEmpty()) {
                    emptied.add(key);
                }
            } else if (value == scope) {
                emptied.add(key);
            }
            return kotlin.Unit.INSTANCE;
        });
        for (Object key : emptied) {
            map.remove(key);
        }
    }
}
