/* Invented name of kotlin.NoWhenBranchMatchedException: extends m5.d_2, its obfuscated name. */
package app.errors;

public final class UnknownEventException extends m5.d_2 {
    public UnknownEventException() {
    }
}
