package j6;

import app.files.CharsetHolder;

/** @capacitor/filesystem's write-file options under their obfuscated name: a the file, b what to write and how. */
public final class m_2 {
    public final r6.h0_2 a;
    public final SaveOptions b;

    public m_2(r6.h0_2 file, SaveOptions options) {
        this.a = file;
        this.b = options;
    }

    /** The filesystem library's IONFILESaveOptions: the data, its encoding, c the mode, and whether to make parents. */
    public static class SaveOptions {
        public final String data;
        public final CharsetHolder encoding;
        public final r6.c0_2 c;
        public final boolean recursive;

        public SaveOptions(String data, CharsetHolder encoding, r6.c0_2 mode, boolean recursive) {
            this.data = data;
            this.encoding = encoding;
            this.c = mode;
            this.recursive = recursive;
        }
    }
}
