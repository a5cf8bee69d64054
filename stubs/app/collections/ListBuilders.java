/* Invented name of kotlin.collections.CollectionsKt: extends t6.l_2, its obfuscated name; each member hands on to the real one (index or count first here). */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders extends t6.l_2 {
    private ListBuilders() {
    }

    /** listOfNotNull(elements), as the ArrayList Kotlin builds (the app hands it on where an ArrayList is asked). */
    public static java.util.ArrayList listOfNotNull(Object... elements) {
        return new java.util.ArrayList(CollectionsKt.listOfNotNull(elements));
    }
}
