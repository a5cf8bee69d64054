/*
 * Immutable record of one artifact chip: kind, title, href, an optional preview href and state.
 * ArtifactUtils.parseChip produces it after validating each field, and equals, hashCode and
 * toString all cover the same five fields.
 */
package app.artifact;

import h7.k;

import util.DataObjectHelper;

public final class ArtifactChip
{
    public final String kind;
    public final String title;
    public final String href;
    public final String previewHref;
    public final String state;

    public ArtifactChip(String kind, String title, String href, String previewHref, String state)
    {
        // The title goes through k.f before any field is set; parseChip only reaches this
        // constructor with a non-empty title.
        k.f("title", title);
        this.kind = kind;
        this.title = title;
        this.href = href;
        this.previewHref = previewHref;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Identity short-circuits; otherwise fields are compared in declaration order through k.b,
        // stopping at the first mismatch.
        if (this != o) {
            if (o instanceof ArtifactChip) {
                ArtifactChip artifactChip = (ArtifactChip) o;
                if (!k.b(this.kind, artifactChip.kind)) {
                    return false;
                }
                if (!k.b(this.title, artifactChip.title)) {
                    return false;
                }
                if (!k.b(this.href, artifactChip.href)) {
                    return false;
                }
                if (k.b(this.previewHref, artifactChip.previewHref) &&
                        k.b(this.state, artifactChip.state)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds kind, title and href through combineHash with multiplier 31, adds previewHref's
        // hash or 0 when it is null, multiplies by 31 and adds state's hash; previewHref is the
        // one field with a null guard, so a null kind or state throws NullPointerException.
        int i = (DataObjectHelper.combineHash(
                DataObjectHelper.combineHash(
                        this.kind.hashCode() * 31,
                        this.title,
                        31),
                this.href,
                31) + (this.previewHref == null ? 0 : this.previewHref.hashCode())) * 31;
        return this.state.hashCode() + i;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder1 = DataObjectHelper.beginToString(
                "ArtifactChip(kind=",
                this.kind,
                ", title=",
                this.title,
                ", href=");
        DataObjectHelper.appendFields(
                stringBuilder1,
                this.href,
                ", previewHref=",
                this.previewHref,
                ", state=");
        return DataObjectHelper.endToString(stringBuilder1, this.state, ")");
    }
}
