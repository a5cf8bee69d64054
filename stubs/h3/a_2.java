package h3;

/** Stand-in (renderer): ui's InlineClassHelper under its Java name: b throws the precondition's failure. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
