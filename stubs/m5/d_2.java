/* kotlin.NoWhenBranchMatchedException under its obfuscated name (the real one, extended). */
package m5;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
    }
}
