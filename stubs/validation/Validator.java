/* Stand-in (renderer, compile-level): a value check under an invented name: test. */
package validation;

public interface Validator {
    Object test(Object value);
}
