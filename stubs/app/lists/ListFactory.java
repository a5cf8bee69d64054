/* Invented name of kotlin.collections.CollectionsKt: extends t6.l_2, its obfuscated name; each member hands on to the real one (index or count first here). */
package app.lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory extends t6.l_2 {
    private ListFactory() {
    }

    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
