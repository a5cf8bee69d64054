package strings;

/** Kotlin's outlined string concatenation under the name the app uses. */
public final class Strings {
    private Strings() {
    }

    /** prefix followed by the number, as "http_" + 404 gives "http_404". */
    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }
}
