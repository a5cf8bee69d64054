/*
 * Marker that wraps one required thread-level marker, comparing and hashing by it alone.
 */
package app.chat;

import app.util.Equality;

public final class Menu2 implements Marker {
    public final ThreadMarker event;

    public Menu2(ThreadMarker event) {
        Equality.checkParameter("event", event);
        this.event = event;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Menu2)) {
            return false;
        }
        return Equality.equal(this.event, ((Menu2) obj).event);
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public String toString() {
        // The printed label is Menu rather than the class name, so text output shows
        // Menu(event=...).
        return "Menu(event=" + this.event + ")";
    }
}
