/* Invented name of kotlin.collections.CollectionsKt (collectionSizeOrDefault): extends t6.m_2, its obfuscated name. */
package collections;

public final class CollectionSizes extends t6.m_2 {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int sizeOrDefault(Iterable iterable) {
        return A(iterable);
    }
}
