/*
 * Immutable pairing of an object tag with a list of CalibreModel entries, compared, hashed and
 * printed through the list's own methods.
 */
package app.model;

import java.util.ArrayList;

public final class CalibreModelList {
    public final String object;
    public final ArrayList<CalibreModel> data;
    /**
     * The raw ArrayList is stored as passed, without copying it or checking that its elements are
     * CalibreModel.
     */
    public CalibreModelList(final String object, final ArrayList data) {
        this.object = object;
        this.data = data;
    }
    /**
     * Calls equals on object and data directly, so both must be non-null here. ArrayList equality
     * is element by element in order, so the same models in another order are unequal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CalibreModelList)) return false;
        if (!this.object.equals(((CalibreModelList) other).object)) return false;
        if (!this.data.equals(((CalibreModelList) other).data)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int _h = this.object.hashCode();
        _h = 31 * _h + this.data.hashCode();
        return _h;
    }
    @Override
    public final String toString() {
        return "CalibreModelList(" + "object=" + this.object + ", data=" + this.data + ")";
    }
}
