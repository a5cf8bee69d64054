/*
 * Immutable record of a kind string, an optional device id and label, and an asleep flag, with
 * value equality over all four fields.
 */
package app.model;

import h7.k;

public final class ThreadPlace {
    /**
     * Must be non-null for hashCode, which calls kind.hashCode() directly.
     */
    public final String kind;
    public final String deviceId;
    public final String deviceLabel;
    public final boolean asleep;

    public ThreadPlace(String kind, String deviceId, String deviceLabel, boolean asleep) {
        this.kind = kind;
        this.deviceId = deviceId;
        this.deviceLabel = deviceLabel;
        this.asleep = asleep;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadPlace)) {
            return false;
        }
        ThreadPlace that = (ThreadPlace) obj;
        if (!k.b(this.kind, that.kind)) {
            return false;
        }
        if (!k.b(this.deviceId, that.deviceId)) {
            return false;
        }
        if (!k.b(this.deviceLabel, that.deviceLabel)) {
            return false;
        }
        return this.asleep == that.asleep;
    }

    public final int hashCode() {
        // A null deviceId or deviceLabel contributes 0, and asleep is added last without a
        // multiply. Example: a kind whose hash is 1, with no device fields and asleep false, gives
        // ((1*31 + 0)*31 + 0)*31 + 1237 = 29791 + 1237 = 31028.
        return Boolean.hashCode(this.asleep) + ((this.deviceLabel == null ? 0 : this.deviceLabel.hashCode()) + (((this.kind.hashCode() * 31) + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31)) * 31;
    }

    public final String toString() {
        return "ThreadPlace(kind=" + this.kind + ", deviceId=" + this.deviceId + ", deviceLabel=" + this.deviceLabel + ", asleep=" + this.asleep + ")";
    }
}
