/*
 * kotlin.collections.EmptyMap under its obfuscated name. The real object is internal and final, and
 * the code declares variables of this type, so this is an empty map of its own (d) whose entries
 * are the real empty map's. The invented EMPTY_MAP names extend it.
 */
package t6;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public class t_2 extends AbstractMap<Object, Object> {
    public static final t_2 d = new t_2();

    protected t_2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}
