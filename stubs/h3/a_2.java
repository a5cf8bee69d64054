package h3;

/** Stand-in (renderer): ui's InlineClassHelper under its Java name: a and b throw the precondition's failure. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalStateException */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
