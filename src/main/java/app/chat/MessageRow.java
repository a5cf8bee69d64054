/*
 * Immutable value pairing a message with its meta object and timestamp; equality and hashing cover
 * all three fields.
 */
package app.chat;

import app.model.MessageDto;
import org.json.JSONObject;

/**
 * A message together with its parsed meta object (null when absent) and its timestamp.
 */
public final class MessageRow {
    public final MessageDto message;
    public final JSONObject meta;
    public final long timestamp;

    public MessageRow(MessageDto message, JSONObject meta, long timestamp) {
        this.message = message;
        this.meta = meta;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageRow)) return false;
        MessageRow row = (MessageRow) other;
        // message and meta are compared through h7.k.b and timestamp with ==; the first mismatch
        // returns false.
        if (!h7.k.b(message, row.message)) return false;
        if (!h7.k.b(meta, row.meta)) return false;
        return timestamp == row.timestamp;
    }

    @Override
    public final int hashCode() {
        int result;
        // message must be non-null here, while a null meta adds 0. For example, message hash 1,
        // meta null and timestamp 0 give (1*31+0)*31+0 = 961.
        result = message.hashCode();
        result = result * 31;
        result += (meta == null ? 0 : meta.hashCode());
        result = result * 31;
        result += Long.hashCode(timestamp);
        return result;
    }

    @Override
    public final String toString() {
        return "Row(m=" + message
            + ", meta=" + meta
            + ", at=" + timestamp
            + ")";
    }
}
