/*
 * Immutable record of one model entry (an id, an object tag, a created number, an owner and a
 * default flag) with field-by-field equality, hashing and text.
 */
package app.model;

public final class CalibreModel {
    public final String id;
    public final String object;
    public final long created;
    public final String ownedBy;
    /**
     * Printed as default in toString, without the is prefix.
     */
    public final boolean isDefault;
    public CalibreModel(final String id, final String object, final long created, final String ownedBy, final boolean isDefault) {
        this.id = id;
        this.object = object;
        this.created = created;
        this.ownedBy = ownedBy;
        this.isDefault = isDefault;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CalibreModel)) return false;
        if (!runtime.Equality.equal(this.id, ((CalibreModel) other).id)) return false;
        if (!runtime.Equality.equal(this.object, ((CalibreModel) other).object)) return false;
        if (this.created != ((CalibreModel) other).created) return false;
        if (!runtime.Equality.equal(this.ownedBy, ((CalibreModel) other).ownedBy)) return false;
        if (this.isDefault != ((CalibreModel) other).isDefault) return false;
        return true;
    }
    /**
     * Calls hashCode directly on id, object and ownedBy, so all three must be non-null or this
     * throws NullPointerException. The primitive created and isDefault go through Long.hashCode
     * and Boolean.hashCode, the latter giving 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        int _h = this.id.hashCode();
        _h = 31 * _h + this.object.hashCode();
        _h = 31 * _h + Long.hashCode(this.created);
        _h = 31 * _h + this.ownedBy.hashCode();
        _h = 31 * _h + Boolean.hashCode(this.isDefault);
        return _h;
    }
    @Override
    public final String toString() {
        return "CalibreModel(" + "id=" + this.id + ", object=" + this.object + ", created=" + this.created + ", ownedBy=" + this.ownedBy + ", default=" + this.isDefault + ")";
    }
}
