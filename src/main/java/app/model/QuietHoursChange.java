/*
 * Immutable pair of two long values, start and end, with equality, hashing and text over both. The
 * constructor checks no relation between them, so start may be greater than end.
 */
package app.model;

public final class QuietHoursChange {
    public final long start;
    public final long end;
    public QuietHoursChange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof QuietHoursChange)) return false;
        if (this.start != ((QuietHoursChange) other).start) return false;
        if (this.end != ((QuietHoursChange) other).end) return false;
        return true;
    }
    /**
     * Long.hashCode folds a long into an int by XOR of its two halves, so small values hash to
     * themselves. For example, start 22 and end 7 give 22 * 31 + 7 = 689.
     */
    @Override
    public final int hashCode() {
        int _h = Long.hashCode(this.start);
        _h = 31 * _h + Long.hashCode(this.end);
        return _h;
    }
    @Override
    public final String toString() {
        return "QuietHoursChange(" + "start=" + this.start + ", end=" + this.end + ")";
    }
}
