/* Invented name of kotlin.NoWhenBranchMatchedException in the obfuscated package: the same as m5.d_2. */
package m5;

public class NoWhenBranchMatchedException extends d_2 {
    public NoWhenBranchMatchedException() {
    }
}
