/*
 * Thread-level marker naming a section to create. The name is required and is the only basis for
 * equality, hash and printed form.
 */
package app.chat;

import app.util.DataObjectHelper;
import app.util.Equality;

public final class CreateSection implements ThreadMarker {
    public final String name;

    public CreateSection(String name) {
        Equality.checkParameter("name", name);
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSection)) {
            return false;
        }
        return Equality.equal(this.name, ((CreateSection) obj).name);
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        return DataObjectHelper.wrap("CreateSection(name=", this.name, ")");
    }
}
