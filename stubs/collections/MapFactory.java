/* Invented name of kotlin.collections.MapsKt: extends t6.w_2, its obfuscated name; each member hands on to the real one (the key first in getValue). */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory extends t6.w_2 {
    private MapFactory() {
    }

    public static Map of(s6.g_2... pairs) {
        return l(pairs);
    }
}
