/*
 * Immutable request holding a section id and a pinned flag, with value equality over both fields.
 */
package app.model;

import h7.k;

public final class ThreadMenuPlacePut {
    /**
     * May be null; hashCode counts a null id as 0.
     */
    public final String sectionId;
    public final boolean pinned;

    public ThreadMenuPlacePut(String sectionId, boolean pinned) {
        this.sectionId = sectionId;
        this.pinned = pinned;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadMenuPlacePut)) {
            return false;
        }
        ThreadMenuPlacePut that = (ThreadMenuPlacePut) obj;
        if (!k.b(this.sectionId, that.sectionId)) {
            return false;
        }
        return this.pinned == that.pinned;
    }

    public final int hashCode() {
        // Example: a null sectionId with pinned true gives 0*31 + Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(this.pinned) + ((this.sectionId == null ? 0 : this.sectionId.hashCode()) * 31);
    }

    public final String toString() {
        return "ThreadMenuPlacePut(sectionId=" + this.sectionId + ", pinned=" + this.pinned + ")";
    }
}
