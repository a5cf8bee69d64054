/* Invented name of kotlin.collections.CollectionsKt (collectionSizeOrDefault): extends t6.m_2, its obfuscated name. */
package collections;

public final class IterableUtils extends t6.m_2 {
    private IterableUtils() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int sizeOrDefault(Iterable iterable) {
        return A(iterable);
    }
}
