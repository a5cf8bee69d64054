/* kotlin.collections.EmptyMap under its obfuscated name: d is the real empty map (emptyMap()). */
package t6;

import java.util.Map;

import kotlin.collections.MapsKt;

public class t_2 {
    public static final Map d = MapsKt.emptyMap();

    protected t_2() {
    }
}
