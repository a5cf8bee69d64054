/*
 * Immutable set of six primitive long counters with value equality, hashing and a readable string.
 * No field can be null, so none of the three methods can fail on a null field.
 */
package app.model;

public final class ThreadCounts {
    public final long all;
    public final long unread;
    public final long waiting;
    public final long running;
    public final long scheduled;
    public final long archived;

    /**
     * The constructor does not relate the counters to each other. Any six longs are accepted,
     * including negatives or sub-counts larger than all.
     */
    public ThreadCounts(long all, long unread, long waiting, long running, long scheduled, long archived) {
        this.all = all;
        this.unread = unread;
        this.waiting = waiting;
        this.running = running;
        this.scheduled = scheduled;
        this.archived = archived;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadCounts)) return false;
        ThreadCounts o = (ThreadCounts) other;
        // Counters are compared in declaration order, and the first mismatch returns false.
        if (this.all != o.all) return false;
        if (this.unread != o.unread) return false;
        if (this.waiting != o.waiting) return false;
        if (this.running != o.running) return false;
        if (this.scheduled != o.scheduled) return false;
        if (this.archived != o.archived) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // Each counter is folded to an int as Long.hashCode does, then mixed with the multiplier
        // 31. For all = 3 and the rest 0, the result is 3 * 31^5 = 85887453.
        r = r * 31 + (int) (this.all ^ (this.all >>> 32));
        r = r * 31 + (int) (this.unread ^ (this.unread >>> 32));
        r = r * 31 + (int) (this.waiting ^ (this.waiting >>> 32));
        r = r * 31 + (int) (this.running ^ (this.running >>> 32));
        r = r * 31 + (int) (this.scheduled ^ (this.scheduled >>> 32));
        r = r * 31 + (int) (this.archived ^ (this.archived >>> 32));
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ThreadCounts(");
        result.append("all=").append(this.all);
        result.append(", unread=").append(this.unread);
        result.append(", waiting=").append(this.waiting);
        result.append(", running=").append(this.running);
        result.append(", scheduled=").append(this.scheduled);
        result.append(", archived=").append(this.archived);
        result.append(")");
        return result.toString();
    }
}
