/*
 * Holds one keyed piece of reasoning text with its live flag, start time and an optional duration.
 * It compares, hashes and prints itself by all five fields.
 */
package app.chat.format;

import util.DataObjectHelper;

/**
 * A block of reasoning text, live while it is still streaming.
 */
public final class ThinkingPart {
    public final String key;
    public final String text;
    public final boolean live;
    public final long startedAt;
    /**
     * Null when no duration is set; hashCode counts a null duration as 0.
     */
    public final Long durationMs;

    public ThinkingPart(String key, String text, boolean live, long startedAt, Long durationMs) {
        h7.k.f("key", key);
        this.key = key;
        this.text = text;
        this.live = live;
        this.startedAt = startedAt;
        this.durationMs = durationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThinkingPart)) {
            return false;
        }
        ThinkingPart thinkingPart = (ThinkingPart) obj;
        if (!h7.k.b(this.key, thinkingPart.key)) {
            return false;
        }
        if (!h7.k.b(this.text, thinkingPart.text)) {
            return false;
        }
        if (this.live != thinkingPart.live) {
            return false;
        }
        // startedAt is compared exactly, so two parts that match in every other field but started
        // at different times are not equal.
        if (this.startedAt != thinkingPart.startedAt) {
            return false;
        }
        if (!h7.k.b(this.durationMs, thinkingPart.durationMs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // key, then text, live and startedAt are folded in with multiplier 31 through the
        // DataObjectHelper helpers, and the duration is added last without a further multiply. key
        // must not be null, since its hashCode is called directly.
        int hash = DataObjectHelper.hashLong(DataObjectHelper.hashBoolean(DataObjectHelper.hashNullable(this.key.hashCode() * 31, this.text, 31), 31, this.live), 31, this.startedAt);
        Long duration = this.durationMs;
        return hash + (duration == null ? 0 : duration.hashCode());
    }

    public final String toString() {
        String key = this.key;
        String text = this.text;
        boolean live = this.live;
        long startedAt = this.startedAt;
        Long durationMs = this.durationMs;
        StringBuilder sb = DataObjectHelper.startBuilder("ThinkingPart(key=", key, ", text=", text, ", live=");
        sb.append(live);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(")");
        return sb.toString();
    }
}
