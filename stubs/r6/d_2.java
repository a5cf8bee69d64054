package r6;

import java.nio.charset.Charset;

/** The filesystem library's IONFILEEncoding.WithCharset under its obfuscated name: app.files.CharsetHolder.Named, b its charset. */
public class d_2 extends app.files.CharsetHolder.Named {
    public d_2(Charset charset) {
        super(charset);
    }

    public Charset getB() {
        return charset;
    }
}
