/*
 * Immutable pair of token counts, input then output, compared field by field and hashed with the
 * usual 31 multiplier.
 */
package app.model;

public final class BillingUsageProductsItemsItemUnpriced {
    public final long inputTokens;
    public final long outputTokens;

    public BillingUsageProductsItemsItemUnpriced(long inputTokens, long outputTokens) {
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingUsageProductsItemsItemUnpriced)) {
            return false;
        }
        BillingUsageProductsItemsItemUnpriced that = (BillingUsageProductsItemsItemUnpriced) obj;
        if (this.inputTokens != that.inputTokens) {
            return false;
        }
        return this.outputTokens == that.outputTokens;
    }

    public final int hashCode() {
        // Example: inputTokens 2 and outputTokens 3 give 2*31 + 3 = 65, while swapping them gives
        // 3*31 + 2 = 95, so the order of the counts changes the hash.
        return Long.hashCode(this.outputTokens) + (Long.hashCode(this.inputTokens) * 31);
    }

    public final String toString() {
        return "BillingUsageProductsItemsItemUnpriced(inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ")";
    }
}
