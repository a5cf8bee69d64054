/*
 * Pairs a JSON request body with the NotificationPreferences value shown alongside it, and
 * compares, hashes and prints instances by both fields.
 */
package app.settings;

import org.json.JSONObject;

import intrinsics.Equality;
import app.model.NotificationPreferences;

public final class NotificationsChange {
    public final JSONObject body;
    public final NotificationPreferences shown;

    public NotificationsChange(JSONObject body, NotificationPreferences shown) {
        this.body = body;
        this.shown = shown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsChange)) {
            return false;
        }
        NotificationsChange notificationsChange = (NotificationsChange) obj;
        return Equality.areEqual(this.body, notificationsChange.body) && Equality.areEqual(this.shown, notificationsChange.shown);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so body and shown must be non-null here; the
        // result is body's hash times 31 plus shown's hash.
        return this.shown.hashCode() + (this.body.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationsChange(body=" + this.body + ", shown=" + this.shown + ")";
    }
}
