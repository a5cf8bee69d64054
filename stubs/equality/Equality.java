/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package equality;

public final class Equality extends h7.k {
    private Equality() {
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }
}
