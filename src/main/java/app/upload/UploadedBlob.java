package app.upload;

import java.util.Objects;

/**
 * A file the storage holds: its size, name, type and SHA-256, and where the thread recorded it
 * (relPath, null when it went to no thread).
 */
public final class UploadedBlob {
    public final long size;
    public final String name;
    public final String mimeType;
    public final String sha256;
    public final String relPath;

    public UploadedBlob(long size, String name, String mimeType, String sha256, String relPath) {
        this.size = size;
        this.name = name;
        this.mimeType = mimeType;
        this.sha256 = sha256;
        this.relPath = relPath;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UploadedBlob)) return false;
        UploadedBlob o = (UploadedBlob) other;
        return size == o.size && name.equals(o.name) && mimeType.equals(o.mimeType) && sha256.equals(o.sha256)
                && Objects.equals(relPath, o.relPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, name, mimeType, sha256, relPath);
    }

    @Override
    public String toString() {
        return "UploadedBlob(size=" + size + ", name=" + name + ", mimeType=" + mimeType + ", sha256=" + sha256
                + ", relPath=" + relPath + ")";
    }
}
