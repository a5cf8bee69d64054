/*
 * Supplies bytes on demand from an InputStream that the Function0 opens. c returns the
 * constructor's length unchanged, d returns null, and n copies the stream into a p_2 sink.
 */
package app.share;

import app.oauth.r_2;
import app.oauth.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import n8.n_2;
import n8.p_2;

public final class StreamBody extends y_2 {
    public final long contentLength;
    public final kotlin.jvm.functions.Function0 source;

    public StreamBody(long contentLength, kotlin.jvm.functions.Function0 source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long c() {
        return this.contentLength;
    }

    @Override
    public final r_2 d() {
        return null;
    }

    @Override
    public final void n(p_2 sink) throws IOException {
        // The input comes from source.invoke() on each call. It is copied in 8192-byte steps with
        // sink.b() after each, and closed on both success and failure.
        InputStream input = (InputStream) this.source.invoke();
        try {
            Logger logger = n_2.a;
            // Try-with-resources closes the n8.d_2 wrapper first; input.close then runs after it,
            // in the catch or below.
            try (n8.d_2 source = new n8.d_2(input, new n8.y_2())) {
                while (source.p(8192L, sink.e) != -1) {
                    sink.b();
                }
            }
        } catch (Throwable th) {
            try {
                input.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        input.close();
    }
}
