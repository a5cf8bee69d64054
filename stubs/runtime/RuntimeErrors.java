package runtime;

/** The runtime's error helpers (t1.k) under an invented name: fail = composeImmediateRuntimeError. */
public final class RuntimeErrors extends t1.k {

    private RuntimeErrors() {
    }

    public static Void fail(String message) {
        return a(message);
    }
}
