package app.filerequests;

import app.files.ApiCallBlock;

/** The Filesystem plugin's options of a call from one path to another (rename, copy): from and to. */
public final class UploadMove {
    public final ApiCallBlock from;
    public final ApiCallBlock to;

    public UploadMove(ApiCallBlock from, ApiCallBlock to) {
        this.from = from;
        this.to = to;
    }
}
