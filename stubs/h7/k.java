/*
 * kotlin.jvm.internal.Intrinsics under its obfuscated name; every member hands on to the real one.
 * The check members take the name or expression first and the value second (the real ones the
 * other way round). The invented Equality and Intrinsics names extend this class.
 */
package h7;

import kotlin.jvm.internal.Intrinsics;

public class k {
    protected k() {
    }

    /** areEqual(Object, Object). */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullParameter(value, name). */
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull(Object). */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * areEqual(Double, double) with the constant argument dropped at every call site: the callers
     * skip a zero exit code or timestamp, so the constant is 0.0.
     */
    public static boolean a(Double value) {
        return Intrinsics.areEqual(value, 0.0);
    }
}
