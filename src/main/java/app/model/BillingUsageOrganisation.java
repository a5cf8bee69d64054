/*
 * Immutable group of two primitive run counts, which are always present, and two token totals that
 * may be null. equals, hashCode and toString walk the four fields in declaration order.
 */
package app.model;

import util.Equality;

public final class BillingUsageOrganisation {
    public final long lastDayRuns;
    public final long last30DaysRuns;
    /**
     * Boxed, unlike the run counts, so null is allowed. hashCode turns null into 0 and toString
     * prints null.
     */
    public final Long inputTokens;
    public final Long outputTokens;

    public BillingUsageOrganisation(long lastDayRuns, long last30DaysRuns, Long inputTokens, Long outputTokens) {
        this.lastDayRuns = lastDayRuns;
        this.last30DaysRuns = last30DaysRuns;
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingUsageOrganisation)) return false;
        BillingUsageOrganisation o = (BillingUsageOrganisation) other;
        // The primitive counts are compared with != first, so a mismatch there ends the check
        // before either boxed field is looked at.
        if (this.lastDayRuns != o.lastDayRuns) return false;
        if (this.last30DaysRuns != o.last30DaysRuns) return false;
        if (!Equality.areEqual(this.inputTokens, o.inputTokens)) return false;
        if (!Equality.areEqual(this.outputTokens, o.outputTokens)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // Worked example: lastDayRuns = 2, last30DaysRuns = 10 and both token totals null give ((2
        // * 31 + 10) * 31 + 0) * 31 + 0 = 69192.
        r = r * 31 + (int) (this.lastDayRuns ^ (this.lastDayRuns >>> 32));
        r = r * 31 + (int) (this.last30DaysRuns ^ (this.last30DaysRuns >>> 32));
        r = r * 31 + (this.inputTokens == null ? 0 : this.inputTokens.hashCode());
        r = r * 31 + (this.outputTokens == null ? 0 : this.outputTokens.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("BillingUsageOrganisation(");
        result.append("lastDayRuns=").append(this.lastDayRuns);
        result.append(", last30DaysRuns=").append(this.last30DaysRuns);
        result.append(", inputTokens=").append(this.inputTokens);
        result.append(", outputTokens=").append(this.outputTokens);
        result.append(")");
        return result.toString();
    }
}
