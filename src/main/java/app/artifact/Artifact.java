/*
 * Immutable value wrapper around one artifact id string, built by ArtifactUtils.parseArtifact from
 * a matching URL path; equality and hashing depend on the id alone.
 */
package app.artifact;

import h7.k;

import util.DataObjectHelper;

public final class Artifact
{
    public final String id;

    public Artifact(String id)
    {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof Artifact) {
                if (k.b(this.id, ((Artifact) o).id)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the id directly, so an instance built with a null id throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode()
    {
        return this.id.hashCode();
    }

    @Override
    public final String toString()
    {
        return DataObjectHelper.formatToString("Artifact(id=", this.id, ")");
    }
}
