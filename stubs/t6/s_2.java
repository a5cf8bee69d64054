/* kotlin.collections.EmptyList under its obfuscated name: d is the real empty list (emptyList()). */
package t6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class s_2 {
    public static final List d = CollectionsKt.emptyList();

    protected s_2() {
    }
}
