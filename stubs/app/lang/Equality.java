/* Invented name of kotlin.jvm.internal.Intrinsics: extends h7.k, its obfuscated name, and names its members. */
package app.lang;

public final class Equality extends h7.k {
    private Equality() {
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkParam(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return b(first, second);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }

    /** The same as h7.k.a (areEqual(Double, 0.0)). */
    public static boolean isNaN(Double value) {
        return a(value);
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void checkNotNull(String name, Object value) {
        f(name, value);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression). */
    public static void checkFormat(String expression, Object value) {
        e(expression, value);
    }
}
