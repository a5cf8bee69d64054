/*
 * Immutable message request holding required content and optional attachment metadata. The role
 * and four other fields are fixed, so they appear only as constants in hashing and text, and
 * equals ignores them because they never differ between instances.
 */
package app.model;

public final class CreateMessageDto {
    public final String content;
    public final CreateMessageDtoMetadata metadata;
    /**
     * content goes through runtime.Equality.requireParam before being stored; metadata is stored
     * unchecked and may be null.
     */
    public CreateMessageDto(final String content, final CreateMessageDtoMetadata metadata) {
        runtime.Equality.requireParam("content", content);
        this.content = content;
        this.metadata = metadata;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateMessageDto)) return false;
        if (!runtime.Equality.equal(this.content, ((CreateMessageDto) other).content)) return false;
        if (!runtime.Equality.equal(this.metadata, ((CreateMessageDto) other).metadata)) return false;
        return true;
    }
    /**
     * The fixed fields are folded in as constants. The four null slots each do 31 * h + 0, which
     * is why they collapse into the single multiply by 31^4 below.
     */
    @Override
    public final int hashCode() {
        // the role is always "user"
        int _h = "user".hashCode();
        _h = 31 * _h + this.content.hashCode();
        _h = 31 * _h + (this.metadata != null ? this.metadata.hashCode() : 0);
        // autoRun, activeArtifactId, draftEtag and bringArtifactId are always null
        _h = 31 * 31 * 31 * 31 * _h;
        return _h;
    }
    @Override
    public final String toString() {
        return "CreateMessageDto(" + "role=user" + ", content=" + this.content + ", metadata=" + this.metadata + ", autoRun=null, activeArtifactId=null, draftEtag=null, bringArtifactId=null)";
    }
}
