package app.text.resources;

/**
 * Stand-in (compile-level): the filesystem library's chunked stream read (IONFILEHelper's read in chunks: the stream
 * read piece by piece in the options' chunk size and encoding, each piece handed to a collector), under the name its
 * continuation (app.stream.StreamContinuation) re-enters. Only the read-in-chunks steps use it, which nothing in the
 * app makes (see r6.a0_2), so it refuses.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object l(java.io.InputStream input, r6.a0_2 options, int offset, g7.e_2 onChunk,
            x6.c_2 continuation) {
        throw new UnsupportedOperationException("nothing in the app reads a file in chunks");
    }
}
