/* Invented name of Kotlin's require failure: illegalArgument throws IllegalArgumentException. */
package errors;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
