/*
 * Pairs a list of waiting threads with a separate total count; equals requires both to match.
 */
package app.model;

public final class MenuWaiting {
    /**
     * threads is stored by reference and compared in list order, so it must be non-null.
     * Reordering or mutating the list later changes equals and hashCode.
     */
    public final java.util.ArrayList threads;
    public final long total;

    public MenuWaiting(java.util.ArrayList threads, long total) {
        this.threads = threads;
        this.total = total;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuWaiting)) return false;
        MenuWaiting other = (MenuWaiting) o;
        if (!threads.equals(other.threads)) return false;
        if (total != other.total) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        result = 31 * result + threads.hashCode();
        result = 31 * result + Long.hashCode(total);
        return result;
    }

    public final String toString() {
        return "MenuWaiting(threads=" + threads + ", total=" + total + ")";
    }
}
