/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package lang;

public final class Equality extends h7.k {
    private Equality() {
    }

    /** Intrinsics.checkNotNull(value). */
    public static void checkNotNull(Object value) {
        c(value);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression). */
    public static void checkExpression(String expression, Object value) {
        e(expression, value);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkNotNull(String name, Object value) {
        f(name, value);
    }
}
