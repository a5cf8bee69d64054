package app.oauth;

import java.io.IOException;

import okio.BufferedSource;

/** okhttp3.ResponseBody under the name AuthRequest uses: hands on to the real one. */
public final class ResponseBody {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public String string() throws IOException {
        return real.string();
    }

    public MediaType contentType() {
        okhttp3.MediaType type = real.contentType();
        return type == null ? null : new MediaType(type);
    }

    public BufferedSource source() {
        return real.source();
    }
}
