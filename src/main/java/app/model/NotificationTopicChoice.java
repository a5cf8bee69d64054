/*
 * Immutable pairing of a topic string with a raw map of channels, with value equality over both
 * fields.
 */
package app.model;

import java.util.Map;

import h7.k;

public final class NotificationTopicChoice {
    public final String topic;
    public final Map channels;

    public NotificationTopicChoice(String topic, Map channels) {
        this.topic = topic;
        this.channels = channels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationTopicChoice)) {
            return false;
        }
        NotificationTopicChoice that = (NotificationTopicChoice) obj;
        if (!k.b(this.topic, that.topic)) {
            return false;
        }
        return k.b(this.channels, that.channels);
    }

    public final int hashCode() {
        // Calls hashCode on topic and channels directly, so both must be non-null to hash.
        // Example: an empty map hashes to 0 by the Map contract, so the result is then 31 times
        // the topic's hash.
        return this.channels.hashCode() + (this.topic.hashCode() * 31);
    }

    public final String toString() {
        return "NotificationTopicChoice(topic=" + this.topic + ", channels=" + this.channels + ")";
    }
}
