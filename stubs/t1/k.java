package t1;

/** androidx.compose.runtime.ComposerKt error helpers (composeRuntimeError, composeImmediateRuntimeError). */
public class k {

    protected k() {
    }

    /**
     * Throws a plain IllegalStateException here; the runtime throws its subclass
     * ComposeRuntimeError.
     */
    public static Void a(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static Void b(String message) {
        throw new IllegalStateException(message);
    }
}
