/* Invented name of kotlin.collections.MapsKt: extends t6.w_2, its obfuscated name; each member hands on to the real one (the key first in getValue). */
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder extends t6.w_2 {
    private MapBuilder() {
    }

    public static Map mapOf(s6.g_2... pairs) {
        return l(pairs);
    }

    public static Map ofPairs(s6.g_2... pairs) {
        return l(pairs);
    }

    public static Map ofPair(s6.g_2 pair) {
        return k(pair);
    }

    public static Object getValue(Object key, Map map) {
        return i(key, map);
    }
}
