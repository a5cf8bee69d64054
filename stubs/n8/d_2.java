/*
 * okio.InputStreamSource under its obfuscated name (the real one is internal): the real source of
 * the input stream with that timeout; p reads into a buffer (byte count first).
 */
package n8;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

public final class d_2 implements Closeable {
    private final Source source;

    public d_2(InputStream input, okio.Timeout timeout) {
        Source source = Okio.source(input);
        source.timeout().timeout(timeout.timeoutNanos(), java.util.concurrent.TimeUnit.NANOSECONDS);
        this.source = source;
    }

    /** read(sink, byteCount). */
    public long p(long byteCount, g_2 sink) throws IOException {
        try {
            return source.read(sink.buffer, byteCount);
        } finally {
            sink.d = g_2.view(sink.buffer.head);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
