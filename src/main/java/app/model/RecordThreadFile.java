/*
 * Immutable record of one file: a required relative path, a hash, a byte size and an optional MIME
 * type, with field-by-field equality, hashing and text.
 */
package app.model;

public final class RecordThreadFile {
    public final String relPath;
    public final String sha256;
    public final long sizeBytes;
    public final String mimeType;
    /**
     * relPath goes through runtime.Equality.requireParam before anything is stored; the other
     * values are stored without checks.
     */
    public RecordThreadFile(final String relPath, final String sha256, final long sizeBytes, final String mimeType) {
        runtime.Equality.requireParam("relPath", relPath);
        this.relPath = relPath;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordThreadFile)) return false;
        if (!runtime.Equality.equal(this.relPath, ((RecordThreadFile) other).relPath)) return false;
        if (!runtime.Equality.equal(this.sha256, ((RecordThreadFile) other).sha256)) return false;
        if (this.sizeBytes != ((RecordThreadFile) other).sizeBytes) return false;
        if (!runtime.Equality.equal(this.mimeType, ((RecordThreadFile) other).mimeType)) return false;
        return true;
    }
    /**
     * relPath and sha256 are dereferenced directly, so both must be non-null to hash. mimeType may
     * be null and then contributes 0.
     */
    @Override
    public final int hashCode() {
        int _h = this.relPath.hashCode();
        _h = 31 * _h + this.sha256.hashCode();
        _h = 31 * _h + Long.hashCode(this.sizeBytes);
        _h = 31 * _h + (this.mimeType != null ? this.mimeType.hashCode() : 0);
        return _h;
    }
    @Override
    public final String toString() {
        return "RecordThreadFile(" + "relPath=" + this.relPath + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", mimeType=" + this.mimeType + ")";
    }
}
