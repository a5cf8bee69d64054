/* okhttp3.internal.Util under its obfuscated name: p is parseHexDigit, c is closeQuietly. */
package b8;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class b_2 {
    private b_2() {
    }

    public static int p(char c) {
        return Util.parseHexDigit(c);
    }

    public static void c(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
