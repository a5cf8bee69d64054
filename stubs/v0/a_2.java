package v0;

/** Stand-in (renderer): foundation's InlineClassHelper under its Java name: c throws the precondition's failure. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
