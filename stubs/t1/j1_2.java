package t1;

/** androidx.compose.runtime PreconditionsKt: b = throwIllegalStateException. */
public final class j1_2 {

    private j1_2() {
    }

    public static Void b(String message) {
        throw new IllegalStateException(message);
    }
}
