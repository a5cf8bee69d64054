/*
 * Carries a problem report: a type and a limit string, the allowed and used counts, and an
 * optional required plan. type and limit are hashed directly and must be non-null, while
 * requiredPlan may be null.
 */
package app.model;

public final class SyncPushAnswerResultsValueUpsertsItemProblem {
    public final java.lang.String type;
    public final java.lang.String limit;
    /**
     * allowed and used are plain longs; nothing here checks that used stays within allowed, or
     * that either value is non-negative.
     */
    public final long allowed;
    public final long used;
    public final java.lang.String requiredPlan;

    public SyncPushAnswerResultsValueUpsertsItemProblem(java.lang.String type, java.lang.String limit, long allowed, long used, java.lang.String requiredPlan) {
        this.type = type;
        this.limit = limit;
        this.allowed = allowed;
        this.used = used;
        this.requiredPlan = requiredPlan;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncPushAnswerResultsValueUpsertsItemProblem)) return false;
        SyncPushAnswerResultsValueUpsertsItemProblem other = (SyncPushAnswerResultsValueUpsertsItemProblem) o;
        if (!app.util.Equality.areEqual(type, other.type)) return false;
        if (!app.util.Equality.areEqual(limit, other.limit)) return false;
        if (allowed != other.allowed) return false;
        if (used != other.used) return false;
        if (!app.util.Equality.areEqual(requiredPlan, other.requiredPlan)) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        result = 31 * result + type.hashCode();
        result = 31 * result + limit.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits, so allowed = 4294967296 (2^32)
        // contributes 1, and used = 5 contributes 5.
        result = 31 * result + Long.hashCode(allowed);
        result = 31 * result + Long.hashCode(used);
        // A null requiredPlan contributes 0, so a problem without a plan still hashes.
        result = 31 * result + (requiredPlan == null ? 0 : requiredPlan.hashCode());
        return result;
    }

    public final String toString() {
        return "SyncPushAnswerResultsValueUpsertsItemProblem(type=" + type + ", limit=" + limit + ", allowed=" + allowed + ", used=" + used + ", requiredPlan=" + requiredPlan + ")";
    }
}
