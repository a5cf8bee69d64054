/* Invented name of kotlin.collections.MapsKt: extends t6.w_2, its obfuscated name; each member hands on to the real one (the key first in getValue). */
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapOps extends t6.w_2 {
    private MapOps() {
    }

    public static Object valueFor(Object key, Map map) {
        return i(key, map);
    }
}
