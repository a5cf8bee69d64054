/* Invented name of Kotlin's require failure as foundation-layout's checks call it: require throws IllegalArgumentException. */
package validation;

public final class Checks {
    private Checks() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
