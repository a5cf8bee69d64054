/*
 * kotlin.collections.MapsKt under its obfuscated name: getValue (i, key first), mapCapacity (j),
 * toMutableMap (o), mapOf (l, k) and toMap (m). Pairs come as s6.g_2 and are handed on as
 * kotlin.Pair. The invented map helpers extend it.
 */
package t6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class w_2 {
    protected w_2() {
    }

    public static Object i(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int j(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static LinkedHashMap o(Map map) {
        return (LinkedHashMap) MapsKt.toMutableMap(map);
    }

    public static Map l(s6.g_2... pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    public static Map k(s6.g_2 pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    public static Map m(Iterable pairs) {
        List<Pair> list = new ArrayList<>();
        for (Object pair : pairs) {
            list.add(pair instanceof s6.g_2 ? ((s6.g_2) pair).toPair() : (Pair) pair);
        }
        return MapsKt.toMap((Iterable) list);
    }

    static Pair[] toPairs(s6.g_2[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }
}
