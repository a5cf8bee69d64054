package r6;

import app.files.Directories;

/**
 * The filesystem library's IONFILEUri.Unresolved under its obfuscated name (also app.files.ApiCallBlock): a path as
 * the page gave it, b its directory (null when the path is a full path or URI), c the path.
 */
public class h0_2 {
    public final Directories b;
    public final String c;

    public h0_2(Directories directory, String path) {
        this.b = directory;
        this.c = path;
    }
}
