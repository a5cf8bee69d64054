/* Invented name of kotlin.collections.CollectionsKt (collectionSizeOrDefault): extends t6.m_2, its obfuscated name. */
package app.collections;

public final class IterableExtensions extends t6.m_2 {
    private IterableExtensions() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return A(iterable);
    }
}
