/*
 * kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion under its obfuscated name: a
 * is android.os.Build.VERSION.SDK_INT, or null off Android.
 */
package c7;

public final class a_2 {
    public static final Integer a = sdkVersion();

    private a_2() {
    }

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
