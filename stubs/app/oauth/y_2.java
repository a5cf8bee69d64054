package app.oauth;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * okhttp3.RequestBody under its obfuscated name, as the app's own bodies extend it: c() is contentLength,
 * d() contentType, n(sink) writeTo. toRequestBody gives okhttp the body that hands on to them.
 */
public abstract class y_2 extends HeaderUtils {
    public abstract long c();

    public abstract r_2 d();

    public abstract void n(n8.p_2 sink) throws IOException;

    @Override
    public RequestBody toRequestBody() {
        return new RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                r_2 type = d();
                return type == null ? null : type.real();
            }

            @Override
            public long contentLength() {
                return c();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                n(new n8.p_2(sink));
            }
        };
    }
}
