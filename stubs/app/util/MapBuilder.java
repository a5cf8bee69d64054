/* Invented name of kotlin.collections.MapsKt: extends t6.w_2, its obfuscated name; each member hands on to the real one (the key first in getValue). */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder extends t6.w_2 {
    private MapBuilder() {
    }

    public static Map mapOf(s6.g_2... pairs) {
        return l(pairs);
    }

    public static Map build(s6.g_2... pairs) {
        return l(pairs);
    }
}
