/*
 * Immutable snapshot of the discussions list screen. It holds the query and place, the loaded rows
 * with an optional total and next value, flags for loading, loading more, refreshing and
 * switching, the workspaces, and failure data. Updates go through the static copy, which always
 * builds a new instance. equals and hashCode both take in all thirteen fields.
 */
package app.ui;

import java.util.List;

public final class DiscussionsState
{
    public final String query;
    public final Place place;
    public final List<ThreadItem> rows;
    public final Long total;
    public final String next;
    public final boolean loading;
    public final boolean loadingMore;
    public final boolean failed;
    public final String asking;
    public final boolean refreshing;
    public final Workspaces workspaces;
    public final boolean switching;
    public final Integer failedStatus;

    public DiscussionsState(
        String query, Place place, List<ThreadItem> rows, Long total,
        String next, boolean loading, boolean loadingMore, boolean failed,
        String asking, boolean refreshing, Workspaces workspaces,
        boolean switching, Integer failedStatus)
    {
        // Of the reference fields, only place and rows are passed to h7.k.f before they are
        // stored.
        h7.k.f("place", place);
        h7.k.f("rows", rows);
        this.query = query;
        this.place = place;
        this.rows = rows;
        this.total = total;
        this.next = next;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.failed = failed;
        this.asking = asking;
        this.refreshing = refreshing;
        this.workspaces = workspaces;
        this.switching = switching;
        this.failedStatus = failedStatus;
    }

    /** copy of receiver with given fields replaced */
    public static final DiscussionsState copy(DiscussionsState receiver,
            String query, Place place, List<ThreadItem> rows, Long total,
            String next, boolean loading, boolean loadingMore, boolean failed,
            String asking, boolean refreshing, Workspaces workspaces,
            boolean switching, Integer failedStatus, int mask)
    {
        // Mask bits follow declaration order, from 1 for query up to 4096 for failedStatus. A set
        // bit keeps the receiver's field and a clear bit takes the argument. Example: all thirteen
        // bits make 8191, so mask 8159 (8191 minus 32) returns a state where only loading comes
        // from the arguments and every other field comes from the receiver.
        query = (mask & 1) != 0 ? receiver.query : query;
        place = (mask & 2) != 0 ? receiver.place : place;
        rows = (mask & 4) != 0 ? receiver.rows : rows;
        total = (mask & 8) != 0 ? receiver.total : total;
        next = (mask & 16) != 0 ? receiver.next : next;
        loading = (mask & 32) != 0 ? receiver.loading : loading;
        loadingMore = (mask & 64) != 0 ? receiver.loadingMore : loadingMore;
        failed = (mask & 128) != 0 ? receiver.failed : failed;
        asking = (mask & 256) != 0 ? receiver.asking : asking;
        refreshing = (mask & 512) != 0 ? receiver.refreshing : refreshing;
        workspaces = (mask & 1024) != 0 ? receiver.workspaces : workspaces;
        switching = (mask & 2048) != 0 ? receiver.switching : switching;
        failedStatus = (mask & 4096) != 0 ? receiver.failedStatus : failedStatus;
        // With mask 0 no receiver field is read above, so this call is what makes a null receiver
        // fail with NullPointerException.
        receiver.getClass();
        h7.k.f("place", place);
        h7.k.f("rows", rows);
        // The result goes through the constructor, so copies pass through the same place and rows
        // calls as direct construction.
        return new DiscussionsState(query, place, rows, total, next, loading,
                loadingMore, failed, asking, refreshing, workspaces, switching,
                failedStatus);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscussionsState)) return false;
        DiscussionsState other = (DiscussionsState) o;

        if (!h7.k.b(this.query, other.query)) return false;
        // place is compared by identity rather than through h7.k.b.
        if (this.place != other.place) return false;
        if (!h7.k.b(this.rows, other.rows)) return false;
        if (!h7.k.b(this.total, other.total)) return false;
        if (!h7.k.b(this.next, other.next)) return false;
        if (this.loading != other.loading) return false;
        if (this.loadingMore != other.loadingMore) return false;
        if (this.failed != other.failed) return false;
        if (!h7.k.b(this.asking, other.asking)) return false;
        if (this.refreshing != other.refreshing) return false;
        if (!h7.k.b(this.workspaces, other.workspaces)) return false;
        if (this.switching != other.switching) return false;
        if (!h7.k.b(this.failedStatus, other.failedStatus)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded left to right with multiplier 31, in the same order as equals; total,
        // next, asking and failedStatus add 0 when null.
        int result = query.hashCode() * 31;
        result = (place.hashCode() + result) * 31;
        result = (rows.hashCode() + result) * 31;
        Long total1 = total;
        result = (result + (total1 == null ? 0 : total1.hashCode())) * 31;
        String next1 = next;
        result = c3.a_2.d(c3.a_2.d(c3.a_2.d((result + (next1 == null ? 0 : next1.hashCode())) * 31, 31, loading),
                31, loadingMore), 31, failed);
        String asking1 = asking;
        result = c3.a_2.d((result + (asking1 == null ? 0 : asking1.hashCode())) * 31, 31, refreshing);
        result = c3.a_2.d((workspaces.hashCode() + result) * 31, 31, switching);
        Integer failedStatus1 = failedStatus;
        return result + (failedStatus1 != null ? failedStatus1.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DiscussionsState(query=" + query + ", place=" + place + ", rows=" + rows + ", total=" + total + ", next=" + next
                + ", loading=" + loading + ", loadingMore=" + loadingMore + ", failed=" + failed + ", asking=" + asking + ", refreshing="
                + refreshing + ", workspaces=" + workspaces + ", switching=" + switching + ", failedStatus=" + failedStatus + ")";
    }

}
