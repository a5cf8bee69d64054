package i8;

/**
 * A merged static holder under its obfuscated name. O is IntOffset's round of a packed Offset (x high, y low, as
 * float bits) into a packed IntOffset (x high, y low, as ints).
 */
public class d_2 {
    protected d_2() {
    }

    /**
     * c: a merged null check of a receiver (the thread screen's camera-permission result names its activity
     * and the screen's camera permissions with it).
     */
    public static void c(Object receiver, Object with) {
        java.util.Objects.requireNonNull(receiver);
    }

    /**
     * Streams a JSON array body to a per-item callback (app.layout.LambdaDispatcher kind 6, a list read that
     * nothing in the app makes: the screens read pages through ApiPort.readPage), compile-level: refuses.
     */
    public static void o(java.io.InputStream body, Object callback) {
        throw new UnsupportedOperationException("no list is streamed this way");
    }

    public static long O(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
