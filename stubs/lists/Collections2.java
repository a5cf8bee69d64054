/* Invented name of kotlin.collections.CollectionsKt: extends t6.l_2, its obfuscated name; each member hands on to the real one (index or count first here). */
package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2 extends t6.l_2 {
    private Collections2() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** indices: 0 until size, as an IntSpan. */
    public static ranges.IntSpan indices(Collection collection) {
        kotlin.ranges.IntRange indices = CollectionsKt.getIndices(collection);
        return new ranges.IntSpan(indices.getFirst(), indices.getLast());
    }
}
