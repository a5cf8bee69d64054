/*
 * Value object with one reason string; equals, hashCode and toString all use reason alone.
 */
package app.http;

import app.util.DataObjectHelper;

public final class Withheld implements FrameData {

    public final String reason;

    public Withheld(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Withheld)) {
            return false;
        }
        Withheld withheld = (Withheld) obj;
        if (h7.k.b(this.reason, withheld.reason)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null reason makes this throw NullPointerException.
        return this.reason.hashCode();
    }

    public final String toString() {
        return DataObjectHelper.concat("Withheld(reason=", this.reason, ")");
    }
}
