/*
 * Immutable value holding a section id, which may be null, and a pinned flag; equality, hashing
 * and toString are all built from both fields.
 */
package app.chat;

import intrinsics.Equality;

public final class MenuPlace {
    public final boolean pinned;
    public final String sectionId;

    public MenuPlace(String sectionId, boolean pinned) {
        this.sectionId = sectionId;
        this.pinned = pinned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuPlace)) {
            return false;
        }
        MenuPlace menuPlace = (MenuPlace) obj;
        return Equality.areEqual(this.sectionId, menuPlace.sectionId) && this.pinned == menuPlace.pinned;
    }

    @Override
    public final int hashCode() {
        String sectionId = this.sectionId;
        // The result is the sectionId hash times 31 plus Boolean.hashCode(pinned), with a null id
        // counting as 0, so places that equals accepts hash alike.
        return Boolean.hashCode(this.pinned) + ((sectionId == null ? 0 : sectionId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MenuPlaceUi(sectionId=" + this.sectionId + ", pinned=" + this.pinned + ")";
    }
}
