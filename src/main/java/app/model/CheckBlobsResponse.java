/*
 * Immutable pair of two raw lists, existing and missing, whose equality, hashing and text delegate
 * to those lists.
 */
package app.model;

import java.util.ArrayList;

public final class CheckBlobsResponse {
    public final ArrayList existing;
    public final ArrayList missing;
    /**
     * Both lists are stored by reference, so a caller's later changes to them show through this
     * object and change its hash.
     */
    public CheckBlobsResponse(final ArrayList existing, final ArrayList missing) {
        this.existing = existing;
        this.missing = missing;
    }
    /**
     * Both fields are dereferenced directly, so neither may be null. List equality depends on
     * order, so the same items in another order are unequal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckBlobsResponse)) return false;
        if (!this.existing.equals(((CheckBlobsResponse) other).existing)) return false;
        if (!this.missing.equals(((CheckBlobsResponse) other).missing)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int _h = this.existing.hashCode();
        _h = 31 * _h + this.missing.hashCode();
        return _h;
    }
    @Override
    public final String toString() {
        return "CheckBlobsResponse(" + "existing=" + this.existing + ", missing=" + this.missing + ")";
    }
}
