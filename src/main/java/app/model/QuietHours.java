/*
 * Immutable window given by two long bounds, start and end, with value equality over both.
 */
package app.model;

public final class QuietHours {
    public final long start;
    public final long end;

    public QuietHours(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuietHours)) {
            return false;
        }
        QuietHours that = (QuietHours) obj;
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

    public final int hashCode() {
        // Example: start 1 and end 2 give 1*31 + 2 = 33, while start 2 and end 1 give 63, so
        // swapped bounds hash differently.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    public final String toString() {
        return "QuietHours(start=" + this.start + ", end=" + this.end + ")";
    }
}
