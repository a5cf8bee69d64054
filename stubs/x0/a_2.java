package x0;

/** Stand-in (renderer): foundation-layout's precondition failure; a throws IllegalArgumentException with the message. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
