/*
 * Immutable snapshot of notification settings: a topic list, an optional quiet-hours window, a
 * list named available, and an email digest flag. copy builds a modified instance in which a bit
 * mask chooses, field by field, whether the old value or the new argument wins. available is
 * always carried over from the source instance.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import h7.k;

public final class NotificationPreferences {
    public final List topics;
    /**
     * May be null; hashCode counts a null window as 0.
     */
    public final QuietHours quietHours;
    public final List available;
    public final boolean emailDigest;

    public NotificationPreferences(List topics, QuietHours quietHours, List available, boolean emailDigest) {
        this.topics = topics;
        this.quietHours = quietHours;
        this.available = available;
        this.emailDigest = emailDigest;
    }

    // Each set bit in mask keeps the value from prefs instead of the given argument.
    public static NotificationPreferences copy(NotificationPreferences prefs, ArrayList topics, QuietHours quietHours, boolean emailDigest, int mask) {
        List newTopics = topics;
        // Example: mask 3 keeps prefs.topics and prefs.quietHours but takes emailDigest from the
        // argument, while mask 0 takes all three arguments.
        if ((1 & mask) != 0) {
            newTopics = prefs.topics;
        }
        if ((2 & mask) != 0) {
            quietHours = prefs.quietHours;
        }
        // available has no parameter, so it comes from prefs whatever the mask holds; mask bit 4
        // is not consulted.
        var available = prefs.available;
        if ((8 & mask) != 0) {
            emailDigest = prefs.emailDigest;
        }
        return new NotificationPreferences(newTopics, quietHours, available, emailDigest);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPreferences)) {
            return false;
        }
        NotificationPreferences that = (NotificationPreferences) obj;
        if (!k.b(this.topics, that.topics)) {
            return false;
        }
        if (!k.b(this.quietHours, that.quietHours)) {
            return false;
        }
        if (!k.b(this.available, that.available)) {
            return false;
        }
        return this.emailDigest == that.emailDigest;
    }

    public final int hashCode() {
        // topics and available must be non-null here, because their hashCode is called directly. A
        // null quietHours contributes 0, and emailDigest is added last.
        return Boolean.hashCode(this.emailDigest) + ((this.available.hashCode() + (((this.topics.hashCode() * 31) + (this.quietHours == null ? 0 : this.quietHours.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "NotificationPreferences(topics=" + this.topics + ", quietHours=" + this.quietHours + ", available=" + this.available + ", emailDigest=" + this.emailDigest + ")";
    }
}
