package r6;

import android.net.Uri;

import java.io.File;

/** The filesystem library's IONFILEUri.Resolved.Local under its obfuscated name: c the full path, e its kind. */
public final class f0_2 extends g0_2 {
    public final String c;
    public final i0_2 e;
    public final boolean inExternalStorage;

    public f0_2(String path, i0_2 kind, boolean inExternalStorage) {
        this.c = path;
        this.e = kind;
        this.inExternalStorage = inExternalStorage;
    }

    @Override
    public boolean R() {
        return inExternalStorage;
    }

    @Override
    public Uri S() {
        return Uri.fromFile(new File(c));
    }
}
