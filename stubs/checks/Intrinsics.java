/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package checks;

public final class Intrinsics extends h7.k {
    private Intrinsics() {
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression). */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }
}
