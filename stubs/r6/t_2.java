package r6;

/** The filesystem library's exception for a failed copy or delete of a move (a failure it wraps) under its obfuscated name. */
public final class t_2 extends Exception {
    public t_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
