/* Invented name of kotlin.NoWhenBranchMatchedException: extends m5.d_2, its obfuscated name. */
package errors;

public final class UnmatchedBranchException extends m5.d_2 {
    public UnmatchedBranchException() {
    }
}
