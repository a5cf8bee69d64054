/* Invented name of kotlin.collections.EmptyMap: extends t6.t_2, its obfuscated name; EMPTY_MAP is its empty map. */
package collections;

import java.util.Map;

public final class Defaults extends t6.t_2 {
    public static final Map EMPTY_MAP = d;

    private Defaults() {
    }
}
