/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package intrinsics;

public final class Equality extends h7.k {
    private Equality() {
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkParameterNotNull(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }
}
