package app.model;

/** One uploaded file as POST /v1/thread/start lists it under "files": its name, digest, size and type. */
public final class UploadedFile {
    public final String name;
    public final String sha256;
    public final long sizeBytes;
    public final String mimeType;

    public UploadedFile(String name, String sha256, long sizeBytes, String mimeType) {
        this.name = name;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
    }
}
