/* okhttp3.internal.http2.Http2Reader under its obfuscated name: holds the real reader; b is nextFrame. */
package h8;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.http2.Http2Reader;

public final class r_2 implements Closeable {
    private final Http2Reader reader;

    public r_2(Http2Reader reader) {
        this.reader = reader;
    }

    public boolean b(boolean requireSettings, Object handler) throws IOException {
        return reader.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
