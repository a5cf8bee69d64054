/* Invented name of kotlin.collections.CollectionsKt (collectionSizeOrDefault): extends t6.m_2, its obfuscated name. */
package collect;

public final class Iterables extends t6.m_2 {
    private Iterables() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int size(Iterable iterable) {
        return A(iterable);
    }
}
