/*
 * Markdown list node: an optional start number and the item list.
 */
package app.chat;

import app.util.Equality;
import java.util.List;

public final class MdList implements MdNode {
    public final List items;
    public final Integer start;

    /**
     * start may be null, and equals and hashCode both accept that.
     */
    public MdList(Integer start, List items) {
        this.start = start;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdList)) {
            return false;
        }
        MdList mdList = (MdList) obj;
        return Equality.equal(this.start, mdList.start) && Equality.equal(this.items, mdList.items);
    }

    public int hashCode() {
        Integer start = this.start;
        // A null start contributes 0, so the hash is then just items.hashCode(); a start of 3 adds
        // 93.
        return this.items.hashCode() + ((start == null ? 0 : start.hashCode()) * 31);
    }

    public String toString() {
        return "MdList(start=" + this.start + ", items=" + this.items + ")";
    }
}
