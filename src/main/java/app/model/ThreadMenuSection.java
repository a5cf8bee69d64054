/*
 * Immutable menu section with an id, a display name and a folded flag, compared and hashed over
 * all three fields.
 */
package app.model;

import h7.k;
import util.DataObjectHelper;

public final class ThreadMenuSection {
    /**
     * Must be non-null for hashCode, which calls id.hashCode() directly, whereas name goes through
     * DataObjectHelper.hashString.
     */
    public final String id;
    public final String name;
    public final boolean folded;

    public ThreadMenuSection(String id, String name, boolean folded) {
        this.id = id;
        this.name = name;
        this.folded = folded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadMenuSection)) {
            return false;
        }
        ThreadMenuSection that = (ThreadMenuSection) obj;
        if (!k.b(this.id, that.id)) {
            return false;
        }
        if (!k.b(this.name, that.name)) {
            return false;
        }
        return this.folded == that.folded;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling folded alone
        // changes the hash by 6.
        return Boolean.hashCode(this.folded) + DataObjectHelper.hashString(this.id.hashCode() * 31, this.name, 31);
    }

    public final String toString() {
        // Produces the same name=value layout as the other records' toString methods, appending
        // piece by piece; a null id or name prints as null.
        final StringBuilder sb = new StringBuilder();
        sb.append("ThreadMenuSection(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", folded=");
        sb.append(this.folded);
        sb.append(")");
        return sb.toString();
    }
}
