/*
 * Holds one subscription snapshot in final fields, with an optional nested
 * BillingStatusSubscriptionScheduledChange whose own equals and hashCode are used when comparing
 * and hashing. The reference fields go through app.util.Equality.areEqual in equals, while
 * hashCode treats only currentPeriodEnd and scheduledChange as possibly null.
 */
package app.model;

public final class BillingStatusSubscription {
    public final java.lang.String status;
    public final java.lang.String interval;
    public final java.lang.String currency;
    /**
     * seats is a primitive long, so it is always present and is compared with != rather than
     * through areEqual.
     */
    public final long seats;
    public final java.lang.String currentPeriodEnd;
    public final boolean cancelAtPeriodEnd;
    /**
     * hashCode maps a null scheduledChange to 0, so a subscription without a scheduled change
     * still hashes.
     */
    public final BillingStatusSubscriptionScheduledChange scheduledChange;
    public final java.lang.String target;

    public BillingStatusSubscription(java.lang.String status, java.lang.String interval, java.lang.String currency, long seats, java.lang.String currentPeriodEnd, boolean cancelAtPeriodEnd, BillingStatusSubscriptionScheduledChange scheduledChange, java.lang.String target) {
        this.status = status;
        this.interval = interval;
        this.currency = currency;
        this.seats = seats;
        this.currentPeriodEnd = currentPeriodEnd;
        this.cancelAtPeriodEnd = cancelAtPeriodEnd;
        this.scheduledChange = scheduledChange;
        this.target = target;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingStatusSubscription)) return false;
        BillingStatusSubscription other = (BillingStatusSubscription) o;
        // Fields are checked in declaration order, and the method returns at the first mismatch,
        // so a differing status skips the remaining checks.
        if (!app.util.Equality.areEqual(status, other.status)) return false;
        if (!app.util.Equality.areEqual(interval, other.interval)) return false;
        if (!app.util.Equality.areEqual(currency, other.currency)) return false;
        if (seats != other.seats) return false;
        if (!app.util.Equality.areEqual(currentPeriodEnd, other.currentPeriodEnd)) return false;
        if (cancelAtPeriodEnd != other.cancelAtPeriodEnd) return false;
        if (!app.util.Equality.areEqual(scheduledChange, other.scheduledChange)) return false;
        if (!app.util.Equality.areEqual(target, other.target)) return false;
        return true;
    }

    public final int hashCode() {
        // status, interval, currency and target are dereferenced directly, so hashing requires
        // them to be non-null; a null in any of them makes hashCode throw NullPointerException.
        int result = 0;
        result = 31 * result + status.hashCode();
        result = 31 * result + interval.hashCode();
        result = 31 * result + currency.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits, so seats = 3 contributes 3.
        result = 31 * result + Long.hashCode(seats);
        result = 31 * result + (currentPeriodEnd == null ? 0 : currentPeriodEnd.hashCode());
        result = 31 * result + Boolean.hashCode(cancelAtPeriodEnd);
        result = 31 * result + (scheduledChange != null ? scheduledChange.hashCode() : 0);
        result = 31 * result + target.hashCode();
        return result;
    }

    public final String toString() {
        return "BillingStatusSubscription(status=" + status + ", interval=" + interval + ", currency=" + currency + ", seats=" + seats + ", currentPeriodEnd=" + currentPeriodEnd + ", cancelAtPeriodEnd=" + cancelAtPeriodEnd + ", scheduledChange=" + scheduledChange + ", target=" + target + ")";
    }
}
