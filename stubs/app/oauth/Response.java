package app.oauth;

import java.io.Closeable;

/** okhttp3.Response under the name the app uses: hands on to the real one. */
public final class Response implements Closeable {
    public final okhttp3.Response real;
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBody body;

    public Response(okhttp3.Response real) {
        this.real = real;
        this.code = real.code();
        this.message = real.message();
        this.headers = new Headers(real.headers());
        this.body = real.body() == null ? null : new ResponseBody(real.body());
    }

    /** The last value of the named header, or null. */
    public static String header(Response response, String name) {
        return response.real.header(name);
    }

    @Override
    public void close() {
        real.close();
    }
}
