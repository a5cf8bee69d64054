/* Invented name of kotlin.collections.CollectionsKt: extends t6.l_2, its obfuscated name; each member hands on to the real one (index or count first here). */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders extends t6.l_2 {
    private ListBuilders() {
    }

    public static List listOfNotNull(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
