package j6;

import app.files.CharsetHolder;

/** @capacitor/filesystem's read-file options under their obfuscated name: a the file, b its encoding. */
public final class k {
    public final r6.h0_2 a;
    public final CharsetHolder b;

    public k(r6.h0_2 file, CharsetHolder encoding) {
        this.a = file;
        this.b = encoding;
    }
}
