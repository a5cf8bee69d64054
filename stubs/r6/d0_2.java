package r6;

/**
 * The filesystem library's IONFILESaveOptions under its obfuscated name: j6.m_2.SaveOptions, read as a the data, b
 * its encoding, c the mode, d whether missing parent folders are made.
 */
public class d0_2 extends j6.m_2.SaveOptions {
    public d0_2(String data, app.files.CharsetHolder encoding, c0_2 mode, boolean recursive) {
        super(data, encoding, mode, recursive);
    }

    public String getA() {
        return data;
    }

    public app.files.CharsetHolder getB() {
        return encoding;
    }

    public boolean getD() {
        return recursive;
    }
}
