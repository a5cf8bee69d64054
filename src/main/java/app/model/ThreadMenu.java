/*
 * Immutable menu snapshot combining a primitive pinnedFolded flag with six nested parts, among
 * them a raw ArrayList of sections and a ThreadCounts. equals, hashCode and toString span all
 * seven fields in declaration order. Each nested part supplies its own equality, hash and text.
 */
package app.model;

import java.util.ArrayList;

public final class ThreadMenu {
    public final boolean pinnedFolded;
    public final ThreadMenuPinned pinned;
    /**
     * Raw ArrayList, so element types are unchecked. Equality is order-sensitive and uses each
     * element's equals.
     */
    public final ArrayList sections;
    public final ThreadMenuRecents recents;
    public final MenuWaiting waiting;
    public final ThreadCounts counts;
    public final ThreadMenuPlaces places;

    public ThreadMenu(boolean pinnedFolded, ThreadMenuPinned pinned, ArrayList sections, ThreadMenuRecents recents, MenuWaiting waiting, ThreadCounts counts, ThreadMenuPlaces places) {
        this.pinnedFolded = pinnedFolded;
        this.pinned = pinned;
        this.sections = sections;
        this.recents = recents;
        this.waiting = waiting;
        this.counts = counts;
        this.places = places;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            {
                if (other instanceof ThreadMenu) {
                    ThreadMenu o = (ThreadMenu) other;
                    // The && chain short-circuits, with pinnedFolded compared first. Each object
                    // field is then reached through this side's .equals, so all six must be
                    // non-null on this instance.
                    if (this.pinnedFolded == o.pinnedFolded && this.pinned.equals(o.pinned) && this.sections.equals(o.sections) && this.recents.equals(o.recents) && this.waiting.equals(o.waiting) && this.counts.equals(o.counts) && this.places.equals(o.places)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // These are the Boolean.hashCode constants: true adds 1231 and false adds 1237.
        r = r * 31 + (this.pinnedFolded ? 1231 : 1237);
        // There are no null guards below, so hashing needs all six object fields to be non-null,
        // the same condition equals places on this side.
        r = r * 31 + this.pinned.hashCode();
        r = r * 31 + this.sections.hashCode();
        r = r * 31 + this.recents.hashCode();
        r = r * 31 + this.waiting.hashCode();
        // counts contributes ThreadCounts.hashCode, which depends only on its six counters.
        r = r * 31 + this.counts.hashCode();
        r = r * 31 + this.places.hashCode();
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ThreadMenu(");
        result.append("pinnedFolded=").append(this.pinnedFolded);
        result.append(", pinned=").append(this.pinned);
        // ArrayList.toString prints the sections as a bracketed, comma-separated list built from
        // each element's toString.
        result.append(", sections=").append(this.sections);
        result.append(", recents=").append(this.recents);
        result.append(", waiting=").append(this.waiting);
        result.append(", counts=").append(this.counts);
        result.append(", places=").append(this.places);
        result.append(")");
        return result.toString();
    }
}
