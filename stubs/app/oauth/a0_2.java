/* okhttp3.Response under its obfuscated name: holds the real response; g is its code. */
package app.oauth;

import java.io.Closeable;

public final class a0_2 implements Closeable {
    public final okhttp3.Response response;
    public final int g;

    public a0_2(okhttp3.Response response) {
        this.response = response;
        this.g = response.code();
    }

    @Override
    public void close() {
        response.close();
    }
}
