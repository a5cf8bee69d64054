/*
 * Immutable value holding a topic, a channel and an on flag, with equality, hashing and a readable
 * form built from all three fields.
 */
package app.settings;

import app.util.DataObjectHelper;

public final class Channel implements SettingsOption {
    public final String topic;

    public final String channel;

    public final boolean on;

    public Channel(String topic, String channel, boolean on) {
        this.topic = topic;
        this.channel = channel;
        this.on = on;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Channel)) {
            return false;
        }
        if(!h7.k.b(this.topic, ((Channel)object).topic)) {
            return false;
        }
        if(!h7.k.b(this.channel, ((Channel)object).channel)) {
            return false;
        }
        return this.on == ((Channel)object).on;
    }

    @Override
    public final int hashCode() {
        // topic's hash is multiplied by 31 (0x1F) before DataObjectHelper.mixHash combines it with
        // channel, and the hash of on is added last; calling topic.hashCode() directly means
        // hashing needs a non-null topic.
        return Boolean.hashCode(this.on) + DataObjectHelper.mixHash(this.topic.hashCode() * 0x1F, this.channel, 0x1F);
    }

    @Override
    public final String toString() {
        return DataObjectHelper.startToString("Channel(topic=", this.topic, ", channel=", this.channel, ", on=").append(this.on).append(")").toString();
    }
}
