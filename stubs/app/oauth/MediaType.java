package app.oauth;

import java.nio.charset.Charset;

/** okhttp3.MediaType under the name AuthRequest uses: hands on to the real one. */
public final class MediaType extends r_2 {
    public final okhttp3.MediaType real;
    public final String type;
    public final String subtype;
    /** The whole media type as it was parsed, parameters included. */
    public final String value;

    public MediaType(okhttp3.MediaType real) {
        this.real = real;
        this.type = real.type();
        this.subtype = real.subtype();
        this.value = real.toString();
    }

    @Override
    public okhttp3.MediaType real() {
        return real;
    }

    /** The charset parameter, or defaultValue when there is none or it is not known. */
    public Charset charset(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return value;
    }
}
