/* kotlin.random.Random under its obfuscated name: d is the default platform random (a thread-local one, l7.a_2). */
package k7;

public final class d_2 {
    public static final a_2 d = new l7.a_2();

    private d_2() {
    }
}
