/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package checks;

public final class Checks extends h7.k {
    private Checks() {
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void notNull(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return b(first, second);
    }
}
