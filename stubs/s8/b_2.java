/*
 * Two merged classes under one obfuscated name, chosen by a: 0 is StrikethroughExtension, 1 is
 * TablesExtension. The app's parser setup reads a and adds the extension's processor or block
 * parser factory itself.
 */
package s8;

public final class b_2 implements r8.a_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
