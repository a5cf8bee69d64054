package h4;

/** Stand-in (renderer): the unit package's argument check failure. */
public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
