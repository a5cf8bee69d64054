/*
 * Immutable update with an optional title and archived flag, where a bitmask argument can force
 * either one to null. projectId and memoryEnabled are fixed at null and appear only in toString.
 */
package app.model;

public final class UpdateThreadDto {
    public final String title;
    public final Boolean archived;
    /**
     * Bit 2 of _dm (value 4) nulls title and bit 3 (value 8) nulls archived, whatever was passed
     * in; other bits have no effect here. For example, _dm 12 nulls both fields, while _dm 4 keeps
     * archived.
     */
    public UpdateThreadDto(final String title, final Boolean archived, final int _dm) {
        final String title$p = (_dm & (1 << 2)) != 0 ? null : title;
        final Boolean archived$p = (_dm & (1 << 3)) != 0 ? null : archived;
        this.title = title$p;
        this.archived = archived$p;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateThreadDto)) return false;
        if (!runtime.Equality.equal(this.title, ((UpdateThreadDto) other).title)) return false;
        if (!runtime.Equality.equal(this.archived, ((UpdateThreadDto) other).archived)) return false;
        return true;
    }
    /**
     * Both fields may be null and then contribute 0, so an instance with both null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int _h = (this.title != null ? this.title.hashCode() : 0);
        _h = 31 * _h + (this.archived != null ? this.archived.hashCode() : 0);
        return _h;
    }
    @Override
    public final String toString() {
        return "UpdateThreadDto(" + "projectId=" + null + ", memoryEnabled=" + null + ", title=" + this.title + ", archived=" + this.archived + ")";
    }
}
