package j4;

/** A merged static holder under its obfuscated name: b throws Kotlin's unsupported-operation failure (an empty reduce). */
public final class b_2 {
    private b_2() {
    }

    public static void b(String message) {
        throw new UnsupportedOperationException(message);
    }
}
