/*
 * Holds one keyed snapshot made of a member list, a counts map, an order list, a running map,
 * start and end times and a live flag. It gives that snapshot value semantics: equals and hashCode
 * use all eight fields, and toString prints them in declaration order.
 */
package app.chat.format;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import util.DataObjectHelper;

public final class Burst {

    public final String key;
    public final ArrayList members;
    public final LinkedHashMap counts;

    public final ArrayList order;
    public final LinkedHashMap running;
    public final long startedAt;
    public final long endedAt;
    public final boolean live;


    /**
     * The four collections are stored by reference, not copied, so later changes the caller makes
     * to them show up here and can change what equals and hashCode return.
     */
    public Burst(String key, ArrayList members, LinkedHashMap counts, ArrayList order, LinkedHashMap running, long startedAt, long endedAt, boolean live) {
        h7.k.f("key", key);
        this.key = key;
        this.members = members;
        this.counts = counts;
        this.order = order;
        this.running = running;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.live = live;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Burst)) {
                return false;
            }
            Burst burst = (Burst) obj;
            // counts and running are compared as maps, so their insertion order does not matter;
            // members and order are compared element by element in sequence.
            if (!h7.k.b(this.key, burst.key) || !this.members.equals(burst.members) || !this.counts.equals(burst.counts) || !this.order.equals(burst.order) || !this.running.equals(burst.running) || this.startedAt != burst.startedAt || this.endedAt != burst.endedAt || this.live != burst.live) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each field's hash is added to the running total and multiplied by 31, in declaration order.
     * key and the four collections must not be null, since their hashCode is called directly.
     */
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int membersHash = (this.members.hashCode() + keyHash) * 31;
        int countsHash = (this.counts.hashCode() + membersHash) * 31;
        int orderHash = (this.order.hashCode() + countsHash) * 31;
        int timesHash = DataObjectHelper.hashLong(DataObjectHelper.hashLong((this.running.hashCode() + orderHash) * 31, 31, this.startedAt), 31, this.endedAt);
        return Boolean.hashCode(this.live) + timesHash;
    }

    public final String toString() {
        String key = this.key;
        ArrayList members = this.members;
        LinkedHashMap counts = this.counts;
        ArrayList order = this.order;
        LinkedHashMap running = this.running;
        long startedAt = this.startedAt;
        long endedAt = this.endedAt;
        boolean live = this.live;
        StringBuilder sb = new StringBuilder("Burst(key=");
        sb.append(key);
        sb.append(", members=");
        sb.append(members);
        sb.append(", counts=");
        sb.append(counts);
        sb.append(", order=");
        sb.append(order);
        sb.append(", running=");
        sb.append(running);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", endedAt=");
        sb.append(endedAt);
        sb.append(", live=");
        sb.append(live);
        sb.append(")");
        return sb.toString();
    }
}
