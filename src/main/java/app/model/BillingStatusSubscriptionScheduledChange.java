/*
 * Pairs a plan string with an effectiveAt string in final fields; it is the type of
 * BillingStatusSubscription.scheduledChange.
 */
package app.model;

public final class BillingStatusSubscriptionScheduledChange {
    public final java.lang.String plan;
    public final java.lang.String effectiveAt;

    public BillingStatusSubscriptionScheduledChange(java.lang.String plan, java.lang.String effectiveAt) {
        this.plan = plan;
        this.effectiveAt = effectiveAt;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingStatusSubscriptionScheduledChange)) return false;
        BillingStatusSubscriptionScheduledChange other = (BillingStatusSubscriptionScheduledChange) o;
        if (!app.util.Equality.areEqual(plan, other.plan)) return false;
        if (!app.util.Equality.areEqual(effectiveAt, other.effectiveAt)) return false;
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs plan and effectiveAt to be non-null. For
        // plan "a" (hash 97) and effectiveAt "b" (hash 98), the result is 31 * 97 + 98 = 3105.
        int result = 0;
        result = 31 * result + plan.hashCode();
        result = 31 * result + effectiveAt.hashCode();
        return result;
    }

    public final String toString() {
        return "BillingStatusSubscriptionScheduledChange(plan=" + plan + ", effectiveAt=" + effectiveAt + ")";
    }
}
