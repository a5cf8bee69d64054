/*
 * kotlin.internal.PlatformImplementations.ReflectThrowable under its obfuscated name: a and b are
 * Throwable's addSuppressed and getSuppressed methods, or null where missing.
 */
package b7;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = method("addSuppressed", Throwable.class);
    public static final Method b = method("getSuppressed");

    private a_2() {
    }

    private static Method method(String name, Class<?>... parameters) {
        try {
            return Throwable.class.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
