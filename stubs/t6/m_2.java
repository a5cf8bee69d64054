/* kotlin.collections.CollectionsKt's collectionSizeOrDefault(iterable, 10) under its obfuscated name (A). */
package t6;

import kotlin.collections.CollectionsKt;

public class m_2 {
    protected m_2() {
    }

    public static int A(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
