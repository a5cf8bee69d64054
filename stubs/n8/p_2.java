/*
 * okio.RealBufferedSink under its obfuscated name (the real one is internal): holds the library
 * sink; e is its buffer, b is emitCompleteSegments.
 */
package n8;

import java.io.IOException;

import okio.BufferedSink;

public final class p_2 {
    public final BufferedSink sink;
    public final g_2 e;

    public p_2(BufferedSink sink) {
        this.sink = sink;
        this.e = new g_2(sink.getBuffer());
    }

    public BufferedSink b() throws IOException {
        return sink.emitCompleteSegments();
    }
}
