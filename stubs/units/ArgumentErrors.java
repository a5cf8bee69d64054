package units;

/** Stand-in (renderer): the unit package's argument check failure (h4.i_2) under an invented name. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        h4.i_2.a(message);
    }
}
