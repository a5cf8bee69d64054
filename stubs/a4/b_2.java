package a4;

/**
 * The filesystem library's chunked stream reader (SuspendStepCoroutine step 10: l(input, options, bufferSize,
 * emitter, continuation)) under its obfuscated name, compile-level: nothing in the app reads a file in chunks, so it
 * refuses.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object l(java.io.InputStream input, r6.a0_2 options, int bufferSize, Object emitter,
            x6.c_2 continuation) {
        throw new UnsupportedOperationException("the app reads no file in chunks");
    }
}
