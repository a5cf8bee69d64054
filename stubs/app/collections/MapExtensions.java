/* Invented name of kotlin.collections.MapsKt: extends t6.w_2, its obfuscated name; each member hands on to the real one (the key first in getValue). */
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapExtensions extends t6.w_2 {
    private MapExtensions() {
    }

    public static Object getValue(Object key, Map map) {
        return i(key, map);
    }

    public static int mapCapacity(int expectedSize) {
        return j(expectedSize);
    }
}
