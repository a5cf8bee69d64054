package app.files;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The filesystem library's IONFILEEncoding under the name the app uses: Fallback is base64 (no encoding given),
 * Default the default charset (UTF-8), Named a given charset.
 */
public class CharsetHolder {
    public static final CharsetHolder Fallback = new CharsetHolder(null);
    public static final CharsetHolder Default = new CharsetHolder(StandardCharsets.UTF_8);

    /** Null for base64. */
    public final Charset charset;

    CharsetHolder(Charset charset) {
        this.charset = charset;
    }

    public static class Named extends CharsetHolder {
        public Named(Charset charset) {
            super(charset);
        }
    }
}
