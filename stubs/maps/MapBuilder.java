/* Invented name of kotlin.collections.MapsKt: extends t6.w_2, its obfuscated name; each member hands on to the real one (the key first in getValue). */
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder extends t6.w_2 {
    private MapBuilder() {
    }

    public static Object lookup(Object key, Map map) {
        return i(key, map);
    }
}
