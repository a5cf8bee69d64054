/*
 * Choice that carries one required permission mode. Two Choose objects are equal only when ==
 * finds the same mode object.
 */
package app.chat;

import app.util.Equality;

public final class Choose implements ChoiceBase {
    public final PermissionMode mode;

    public Choose(PermissionMode mode) {
        Equality.checkParameter("mode", mode);
        this.mode = mode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choose)) {
            return false;
        }
        return this.mode == ((Choose) obj).mode;
    }

    public int hashCode() {
        return this.mode.hashCode();
    }

    public String toString() {
        return "Choose(mode=" + this.mode + ")";
    }
}
