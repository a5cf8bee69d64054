/* Invented name of kotlin.NoWhenBranchMatchedException: extends m5.d_2, its obfuscated name. */
package observe;

public final class NoBranchException extends m5.d_2 {
    public NoBranchException() {
    }
}
