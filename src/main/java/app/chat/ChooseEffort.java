/*
 * Marker carrying a required effort string. Equality and hash use that string alone, and toString
 * wraps it as ChooseEffort(effort=...).
 */
package app.chat;

import app.util.DataObjectHelper;
import app.util.Equality;

public final class ChooseEffort implements Marker {
    public final String effort;

    public ChooseEffort(String effort) {
        Equality.checkParameter("effort", effort);
        this.effort = effort;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseEffort)) {
            return false;
        }
        return Equality.equal(this.effort, ((ChooseEffort) obj).effort);
    }

    public int hashCode() {
        return this.effort.hashCode();
    }

    public String toString() {
        return DataObjectHelper.wrap("ChooseEffort(effort=", this.effort, ")");
    }
}
