/* Invented name of kotlin.collections.CollectionsKt: extends t6.l_2, its obfuscated name; each member hands on to the real one (index or count first here). */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps extends t6.l_2 {
    private ListOps() {
    }

    public static ArrayList plus(Collection collection, Object element) {
        return Q(collection, element);
    }

    public static List minus(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }
}
