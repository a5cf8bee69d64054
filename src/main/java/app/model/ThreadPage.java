/*
 * Immutable holder for a list of ThreadRow values, a long total and a ThreadCounts value. Equality
 * requires all three to match.
 */
package app.model;

import java.util.ArrayList;

import util.DataObjectHelper;

public final class ThreadPage {
    public final ArrayList<ThreadRow> threads;
    /**
     * Nothing here ties total to threads.size(), so the two can differ.
     */
    public final long total;
    public final ThreadCounts counts;

    public ThreadPage(ArrayList threads, long total, ThreadCounts counts) {
        this.threads = threads;
        this.total = total;
        this.counts = counts;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadPage)) {
                return false;
            }
            ThreadPage that = (ThreadPage) obj;
            // threads and counts must be non-null. ArrayList.equals compares elements pairwise in
            // order, so ThreadRow equality is applied row by row and order matters.
            if (!this.threads.equals(that.threads) || this.total != that.total || !this.counts.equals(that.counts)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The list hash is multiplied by 31 and combined with total through
        // DataObjectHelper.hashLong, and the counts hash is added last.
        return this.counts.hashCode() + DataObjectHelper.hashLong(this.threads.hashCode() * 31, 31, this.total);
    }

    public final String toString() {
        return "ThreadPage(threads=" + this.threads + ", total=" + this.total + ", counts=" + this.counts + ")";
    }
}
