/*
 * Immutable usage aggregate holding a plan string, five nested usage objects and a primitive
 * windowDays count. Every field is public and final and is assigned once in the constructor, which
 * stores the given references without copying them. The nested objects are therefore shared with
 * whoever built them. equals, hashCode and toString each visit the same seven fields in
 * declaration order, and each nested object supplies its own equality, hash and text.
 */
package app.model;

import util.Equality;

public final class BillingUsage {
    public final String plan;
    public final BillingUsageRuns runs;
    public final BillingUsageTokens tokens;
    public final BillingUsageOrganisation organisation;
    public final BillingUsageProducts products;
    public final BillingUsageBudget budget;
    /**
     * Primitive long, so it can never be absent: equals compares it with != and hashCode folds its
     * two 32-bit halves together.
     */
    public final long windowDays;

    public BillingUsage(String plan, BillingUsageRuns runs, BillingUsageTokens tokens, BillingUsageOrganisation organisation, BillingUsageProducts products, BillingUsageBudget budget, long windowDays) {
        this.plan = plan;
        this.runs = runs;
        this.tokens = tokens;
        this.organisation = organisation;
        this.products = products;
        this.budget = budget;
        this.windowDays = windowDays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingUsage)) return false;
        BillingUsage o = (BillingUsage) other;
        if (!Equality.areEqual(this.plan, o.plan)) return false;
        if (!Equality.areEqual(this.runs, o.runs)) return false;
        if (!Equality.areEqual(this.tokens, o.tokens)) return false;
        if (!Equality.areEqual(this.organisation, o.organisation)) return false;
        if (!Equality.areEqual(this.products, o.products)) return false;
        if (!Equality.areEqual(this.budget, o.budget)) return false;
        if (this.windowDays != o.windowDays) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // plan, runs, tokens and products are dereferenced without a null check, so hashing
        // requires all four to be non-null. organisation and budget may be null and then
        // contribute 0.
        r = r * 31 + this.plan.hashCode();
        r = r * 31 + this.runs.hashCode();
        r = r * 31 + this.tokens.hashCode();
        r = r * 31 + (this.organisation == null ? 0 : this.organisation.hashCode());
        r = r * 31 + this.products.hashCode();
        r = r * 31 + (this.budget == null ? 0 : this.budget.hashCode());
        // The high word is XORed into the low one before truncating to int. For example,
        // windowDays = 30 gives 30, while 2^32 + 5 gives 5 ^ 1 = 4.
        r = r * 31 + (int) (this.windowDays ^ (this.windowDays >>> 32));
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("BillingUsage(");
        result.append("plan=").append(this.plan);
        result.append(", runs=").append(this.runs);
        result.append(", tokens=").append(this.tokens);
        result.append(", organisation=").append(this.organisation);
        result.append(", products=").append(this.products);
        result.append(", budget=").append(this.budget);
        result.append(", windowDays=").append(this.windowDays);
        result.append(")");
        return result.toString();
    }
}
