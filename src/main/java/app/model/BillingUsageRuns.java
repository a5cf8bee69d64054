/*
 * Immutable wrapper around a single long count, with value equality and hashing.
 */
package app.model;

public final class BillingUsageRuns {
    public final long last30DaysMine;

    public BillingUsageRuns(long last30DaysMine) {
        this.last30DaysMine = last30DaysMine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingUsageRuns)) {
            return false;
        }
        BillingUsageRuns that = (BillingUsageRuns) obj;
        return this.last30DaysMine == that.last30DaysMine;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so 5 hashes to 5 and 4294967296
        // (2^32) hashes to 1.
        return Long.hashCode(this.last30DaysMine);
    }

    public final String toString() {
        return "BillingUsageRuns(last30DaysMine=" + this.last30DaysMine + ")";
    }
}
