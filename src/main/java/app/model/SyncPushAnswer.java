/*
 * Holds push results in a LinkedHashMap together with a long cursor; equals and hashCode use both
 * fields.
 */
package app.model;

public final class SyncPushAnswer {
    /**
     * LinkedHashMap keeps insertion order for iteration and toString, but Map equality ignores
     * order, so two answers with the same entries in different orders are equal. results must be
     * non-null.
     */
    public final java.util.LinkedHashMap results;
    public final long cursor;

    public SyncPushAnswer(java.util.LinkedHashMap results, long cursor) {
        this.results = results;
        this.cursor = cursor;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncPushAnswer)) return false;
        SyncPushAnswer other = (SyncPushAnswer) o;
        if (!results.equals(other.results)) return false;
        if (cursor != other.cursor) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        result = 31 * result + results.hashCode();
        result = 31 * result + Long.hashCode(cursor);
        return result;
    }

    public final String toString() {
        return "SyncPushAnswer(results=" + results + ", cursor=" + cursor + ")";
    }
}
