/*
 * Marker carrying a required permission mode. Two instances are equal only when == finds the same
 * mode, and the hash is that mode's hash.
 */
package app.chat;

import app.util.Equality;

public final class ChooseMode implements Marker {
    public final PermissionMode mode;

    public ChooseMode(PermissionMode mode) {
        Equality.checkParameter("mode", mode);
        this.mode = mode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseMode)) {
            return false;
        }
        return this.mode == ((ChooseMode) obj).mode;
    }

    public int hashCode() {
        return this.mode.hashCode();
    }

    public String toString() {
        return "ChooseMode(mode=" + this.mode + ")";
    }
}
