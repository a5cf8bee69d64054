/*
 * Immutable record pairing a topic string and a channel string with a primitive enabled flag.
 * equals, hashCode and toString use all three fields.
 */
package app.model;

import util.Equality;

public final class NotificationChannelChange {
    public final String topic;
    public final String channel;
    public final boolean enabled;

    public NotificationChannelChange(String topic, String channel, boolean enabled) {
        this.topic = topic;
        this.channel = channel;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationChannelChange)) return false;
        NotificationChannelChange o = (NotificationChannelChange) other;
        if (!Equality.areEqual(this.topic, o.topic)) return false;
        if (!Equality.areEqual(this.channel, o.channel)) return false;
        // enabled is a primitive boolean, so it is compared directly and can never be null.
        if (this.enabled != o.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // topic and channel are dereferenced directly, so both must be non-null before hashing.
        r = r * 31 + this.topic.hashCode();
        r = r * 31 + this.channel.hashCode();
        // These are the constants Boolean.hashCode uses: true adds 1231 and false adds 1237. Two
        // changes that differ only in enabled therefore always have hashes 6 apart.
        r = r * 31 + (this.enabled ? 1231 : 1237);
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("NotificationChannelChange(");
        result.append("topic=").append(this.topic);
        result.append(", channel=").append(this.channel);
        result.append(", enabled=").append(this.enabled);
        result.append(")");
        return result.toString();
    }
}
