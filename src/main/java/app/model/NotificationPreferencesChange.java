/*
 * Partial-update request for notification settings in which every field is nullable, and a null
 * field is left out of the outgoing JSON rather than sent as null. toJson handles the channel
 * list, then the quiet-hours change, then the digest flag, building one nested JSONObject or array
 * for each part that is present. equals and hashCode treat all three fields as optional.
 */
package app.model;

import java.util.Iterator;
import java.util.List;

import h7.k;
import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationPreferencesChange {
    /**
     * toJson casts each element to NotificationChannelChange, so any other element type throws
     * ClassCastException there, and that exception is rethrown unchanged.
     */
    public final List channels;
    public final QuietHoursChange quietHours;
    public final Boolean emailDigest;

    public NotificationPreferencesChange(List channels, QuietHoursChange quietHours, Boolean emailDigest) {
        this.channels = channels;
        this.quietHours = quietHours;
        this.emailDigest = emailDigest;
    }

    public final JSONObject toJson() {
        try {
            JSONObject payload = new JSONObject();
            Iterable channels = this.channels;
            // An empty but non-null list is still written, as "channels": [], which differs from
            // leaving the key out.
            if (channels != null) {
                JSONArray array = new JSONArray();
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    NotificationChannelChange channelChange = (NotificationChannelChange) iterator.next();
                    // Each channel change becomes one object carrying topic, channel and enabled,
                    // appended in list order.
                    JSONObject it = new JSONObject();
                    it.put("topic", channelChange.topic);
                    it.put("channel", channelChange.channel);
                    it.put("enabled", channelChange.enabled);
                    array.put(it);
                }
                payload.put("channels", array);
            }
            QuietHoursChange change = this.quietHours;
            // Only start and end are written from the change; nothing here checks their values.
            if (change != null) {
                JSONObject it2 = new JSONObject();
                it2.put("start", change.start);
                it2.put("end", change.end);
                payload.put("quietHours", it2);
            }
            Boolean emailDigest = this.emailDigest;
            // Boolean.FALSE is written as false; only null omits the key. Example: with channels
            // null, quietHours null and emailDigest TRUE, the result is {"emailDigest":true}.
            if (emailDigest != null) {
                payload.put("emailDigest", emailDigest.booleanValue());
            }
            return payload;
        } catch (Throwable ex) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that control
            // ends here, and the original exception propagates without being wrapped.
            throw sneakyThrow(ex);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPreferencesChange)) {
            return false;
        }
        NotificationPreferencesChange that = (NotificationPreferencesChange) obj;
        if (!k.b(this.channels, that.channels)) {
            return false;
        }
        if (!k.b(this.quietHours, that.quietHours)) {
            return false;
        }
        return k.b(this.emailDigest, that.emailDigest);
    }

    public final int hashCode() {
        // Each field contributes 0 when null, so an instance with all three fields null hashes to
        // 0.
        return ((this.channels == null ? 0 : this.channels.hashCode()) * 31 + (this.quietHours == null ? 0 : this.quietHours.hashCode())) * 31 + (this.emailDigest == null ? 0 : this.emailDigest.hashCode());
    }

    public final String toString() {
        return "NotificationPreferencesChange(channels=" + this.channels + ", quietHours=" + this.quietHours + ", emailDigest=" + this.emailDigest + ")";
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime, so any Throwable passes through
        // as it is.
        throw (T) thrown;
    }
}
