/* Invented name of kotlin.collections.CollectionsKt (collectionSizeOrDefault): extends t6.m_2, its obfuscated name. */
package lists;

public final class ListUtils extends t6.m_2 {
    private ListUtils() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int sizeOf(Iterable iterable) {
        return A(iterable);
    }
}
