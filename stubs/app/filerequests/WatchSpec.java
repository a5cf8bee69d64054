package app.filerequests;

import app.files.ApiCallBlock;

/** The Filesystem plugin's options of a call on one path that may reach into its subfolders (mkdir, rmdir): file and recursive. */
public final class WatchSpec {
    public final ApiCallBlock file;
    public final boolean recursive;

    public WatchSpec(ApiCallBlock file, boolean recursive) {
        this.file = file;
        this.recursive = recursive;
    }
}
