/* Stand-in (renderer, compile-level): a holder of a value check under an invented name: check, or null when every value passes. */
package validation;

public class Invokable {
    public final Validator check;

    public Invokable(Validator check) {
        this.check = check;
    }
}
