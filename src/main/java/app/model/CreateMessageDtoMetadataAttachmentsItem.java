/*
 * Immutable description of one attachment: a name, an optional hash and relative path, a MIME type
 * and a size. An artifactId that is always null appears only as a constant slot in hashing and
 * text.
 */
package app.model;

public final class CreateMessageDtoMetadataAttachmentsItem {
    public final String name;
    public final String sha256;
    public final String relPath;
    public final String mimeType;
    public final long size;
    /**
     * size comes first among the parameters although it is the last field, so callers must pass
     * arguments in this order and not in field order.
     */
    public CreateMessageDtoMetadataAttachmentsItem(final long size, final String name, final String sha256, final String relPath, final String mimeType) {
        this.name = name;
        this.sha256 = sha256;
        this.relPath = relPath;
        this.mimeType = mimeType;
        this.size = size;
    }
    /**
     * name and mimeType are compared by calling equals on this object's values, so they must be
     * non-null. sha256 and relPath go through runtime.Equality.equal and are the fields hashCode
     * treats as nullable.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateMessageDtoMetadataAttachmentsItem)) return false;
        if (!this.name.equals(((CreateMessageDtoMetadataAttachmentsItem) other).name)) return false;
        if (!runtime.Equality.equal(this.sha256, ((CreateMessageDtoMetadataAttachmentsItem) other).sha256)) return false;
        if (!runtime.Equality.equal(this.relPath, ((CreateMessageDtoMetadataAttachmentsItem) other).relPath)) return false;
        if (!this.mimeType.equals(((CreateMessageDtoMetadataAttachmentsItem) other).mimeType)) return false;
        if (this.size != ((CreateMessageDtoMetadataAttachmentsItem) other).size) return false;
        return true;
    }
    /**
     * A null sha256 or relPath contributes 0. The final multiply stands for the null artifactId
     * slot, as 31 * h + 0.
     */
    @Override
    public final int hashCode() {
        int _h = this.name.hashCode();
        _h = 31 * _h + (this.sha256 != null ? this.sha256.hashCode() : 0);
        _h = 31 * _h + (this.relPath != null ? this.relPath.hashCode() : 0);
        _h = 31 * _h + this.mimeType.hashCode();
        _h = 31 * _h + Long.hashCode(this.size);
        // artifactId is always null
        _h = 31 * _h;
        return _h;
    }
    @Override
    public final String toString() {
        return "CreateMessageDtoMetadataAttachmentsItem(" + "name=" + this.name + ", sha256=" + this.sha256 + ", relPath=" + this.relPath + ", mimeType=" + this.mimeType + ", size=" + this.size + ", artifactId=" + null + ")";
    }
}
