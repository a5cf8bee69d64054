/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package runtime;

public final class Equality extends h7.k {
    private Equality() {
    }

    /** Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return b(first, second);
    }

    /** Intrinsics.checkNotNull(value). */
    public static void checkNotNull(Object value) {
        c(value);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void requireParam(String name, Object value) {
        f(name, value);
    }
}
