package r6;

/**
 * The filesystem library's read-in-chunks options (IONFILEReadInChunksOptions) under their obfuscated name: c the
 * encoding, d the chunk size. Only SuspendStepCoroutine steps 9 and 10 read them, which nothing in the app makes.
 */
public final class a0_2 {
    public final app.files.CharsetHolder c;
    public final int d;

    public a0_2(app.files.CharsetHolder encoding, int chunkSize) {
        this.c = encoding;
        this.d = chunkSize;
    }
}
