/*
 * Immutable value holding four optional token counts and two run counters, with equality, hashing
 * and text built field by field in declaration order. The four counts are boxed Long and may be
 * null. The two run counts are primitive and always present, so the comparison and hash paths
 * treat the two groups differently.
 */
package app.model;

public final class BillingUsageTokens {
    public final Long inputTokens;
    public final Long outputTokens;
    public final Long cacheReadTokens;
    public final Long cacheCreationTokens;
    /**
     * Primitive, so it is never null and is compared with != rather than through
     * runtime.Equality.equal.
     */
    public final long measuredRuns;
    public final long unmeasuredRuns;
    public BillingUsageTokens(final Long inputTokens, final Long outputTokens, final Long cacheReadTokens, final Long cacheCreationTokens, final long measuredRuns, final long unmeasuredRuns) {
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.cacheReadTokens = cacheReadTokens;
        this.cacheCreationTokens = cacheCreationTokens;
        this.measuredRuns = measuredRuns;
        this.unmeasuredRuns = unmeasuredRuns;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingUsageTokens)) return false;
        if (!runtime.Equality.equal(this.inputTokens, ((BillingUsageTokens) other).inputTokens)) return false;
        if (!runtime.Equality.equal(this.outputTokens, ((BillingUsageTokens) other).outputTokens)) return false;
        if (!runtime.Equality.equal(this.cacheReadTokens, ((BillingUsageTokens) other).cacheReadTokens)) return false;
        if (!runtime.Equality.equal(this.cacheCreationTokens, ((BillingUsageTokens) other).cacheCreationTokens)) return false;
        if (this.measuredRuns != ((BillingUsageTokens) other).measuredRuns) return false;
        if (this.unmeasuredRuns != ((BillingUsageTokens) other).unmeasuredRuns) return false;
        return true;
    }
    /**
     * Null-safe for every field, since a null count contributes 0. An instance with all four
     * counts null and both run counts 0 hashes to 0, because each step is 31 * 0 + 0.
     */
    @Override
    public final int hashCode() {
        int _h = (this.inputTokens != null ? this.inputTokens.hashCode() : 0);
        _h = 31 * _h + (this.outputTokens != null ? this.outputTokens.hashCode() : 0);
        _h = 31 * _h + (this.cacheReadTokens != null ? this.cacheReadTokens.hashCode() : 0);
        _h = 31 * _h + (this.cacheCreationTokens != null ? this.cacheCreationTokens.hashCode() : 0);
        _h = 31 * _h + Long.hashCode(this.measuredRuns);
        _h = 31 * _h + Long.hashCode(this.unmeasuredRuns);
        return _h;
    }
    /**
     * Null counts are printed as the word null by string concatenation.
     */
    @Override
    public final String toString() {
        return "BillingUsageTokens(" + "inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", cacheReadTokens=" + this.cacheReadTokens + ", cacheCreationTokens=" + this.cacheCreationTokens + ", measuredRuns=" + this.measuredRuns + ", unmeasuredRuns=" + this.unmeasuredRuns + ")";
    }
}
