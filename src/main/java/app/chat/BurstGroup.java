/*
 * Immutable value holding a string key, a Burst and two flags, open and cut, exposed through Keyed
 * by returning the key field. equals compares all four fields and hashCode mixes the same four in
 * the same order, so two groups built from equal values compare equal and hash alike.
 */
package app.chat;

public final class BurstGroup implements Keyed {

    public final String key;
    public final app.chat.format.Burst burst;
    public final boolean open;
    public final boolean cut;

    public BurstGroup(String key, app.chat.format.Burst burst, boolean open, boolean cut) {
        h7.k.f("key", key);
        this.key = key;
        this.burst = burst;
        this.open = open;
        this.cut = cut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BurstGroup)) {
            return false;
        }
        BurstGroup burstGroup = (BurstGroup) other;
        // key and burst go through h7.k.b, while the two flags compare by plain value.
        return h7.k.b(this.key, burstGroup.key)
                && h7.k.b(this.burst, burstGroup.burst)
                && this.open == burstGroup.open
                && this.cut == burstGroup.cut;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The key's hash is scaled by 31 and added to burst's hash, then scaled again before open
        // is mixed in; cut's hash is added last.
        int result = this.key.hashCode() * 31;
        int combined = c3.a_2.d((this.burst.hashCode() + result) * 31, 31, this.open);
        return Boolean.hashCode(this.cut) + combined;
    }

    @Override
    public final String toString() {
        return "Group(key=" + this.key + ", burst=" + this.burst + ", open=" + this.open + ", cut=" + this.cut + ")";
    }
}
