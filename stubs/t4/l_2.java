/*
 * A merged static class. Its kotlin.collections.CollectionsKt members (q, p: listOf; c: arrayListOf;
 * z: throwIndexOverflow; m: lastIndex) and v, CoroutineContext.plus; each hands on to the real one.
 */
package t4;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class l_2 {
    private l_2() {
    }

    public static List q(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List p(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ArrayList c(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void z() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int m(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CoroutineContext.plus: the first context plus the second. */
    public static CoroutineContext v(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
