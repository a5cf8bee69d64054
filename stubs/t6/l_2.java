/*
 * kotlin.collections.CollectionsKt under its obfuscated name: plus (P, Q), lastOrNull (N), first
 * (G), last (M), firstOrNull (H), toSet (X), drop (E, count first), joinToString (L) and joinTo (K)
 * with their defaults (a null argument takes the default). The invented list helpers extend it.
 */
package t6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class l_2 {
    protected l_2() {
    }

    public static ArrayList P(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList Q(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static Object N(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object G(List list) {
        return CollectionsKt.first(list);
    }

    public static Object M(List list) {
        return CollectionsKt.last(list);
    }

    public static Object H(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Set X(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List E(int count, Iterable iterable) {
        return CollectionsKt.drop(iterable, count);
    }

    /** joinToString$default: the mask names the defaulted slots, a null argument takes its default. */
    public static String L(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, orDefault(separator, ", "), orDefault(prefix, ""), orDefault(postfix, ""), -1, "...", transform);
    }

    /** joinTo$default, the same way. */
    public static Appendable K(Iterable iterable, Appendable buffer, CharSequence separator, Function1 transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, orDefault(separator, ", "), "", "", -1, "...", transform);
    }

    static CharSequence orDefault(CharSequence value, CharSequence defaultValue) {
        return value == null ? defaultValue : value;
    }
}
