/*
 * Immutable record for one billed line: a calibre string, a model string, input and output token
 * counts, an amount held as text, and an unpriced token pair. equals compares the six fields one
 * at a time in declaration order and returns false at the first difference. hashCode mixes them in
 * the same order.
 */
package app.model;

import h7.k;
import util.DataObjectHelper;

public final class BillingUsageProductsItemsItem {
    public final String calibre;
    public final String model;
    /**
     * Primitive long, like outputTokens, so a missing count cannot be told apart from 0.
     */
    public final long inputTokens;
    public final long outputTokens;
    public final String amount;
    /**
     * equals passes it through k.b, but hashCode calls unpriced.hashCode() directly, so hashing
     * needs it to be non-null.
     */
    public final BillingUsageProductsItemsItemUnpriced unpriced;

    public BillingUsageProductsItemsItem(String calibre, String model, long inputTokens, long outputTokens, String amount, BillingUsageProductsItemsItemUnpriced unpriced) {
        this.calibre = calibre;
        this.model = model;
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.amount = amount;
        this.unpriced = unpriced;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingUsageProductsItemsItem)) {
            return false;
        }
        BillingUsageProductsItemsItem that = (BillingUsageProductsItemsItem) obj;
        if (!k.b(this.calibre, that.calibre)) {
            return false;
        }
        if (!k.b(this.model, that.model)) {
            return false;
        }
        if (this.inputTokens != that.inputTokens) {
            return false;
        }
        if (this.outputTokens != that.outputTokens) {
            return false;
        }
        if (!k.b(this.amount, that.amount)) {
            return false;
        }
        // unpriced is the last field, so its comparison decides the result once all earlier fields
        // match.
        return k.b(this.unpriced, that.unpriced);
    }

    public final int hashCode() {
        // Both token counts are folded in through DataObjectHelper.hashLong with 31 as the
        // multiplier argument. A null calibre, model or amount contributes 0, and unpriced is
        // added last without a further multiply.
        return this.unpriced.hashCode() + ((DataObjectHelper.hashLong(DataObjectHelper.hashLong(((this.calibre == null ? 0 : this.calibre.hashCode()) * 31 + (this.model == null ? 0 : this.model.hashCode())) * 31, 31, this.inputTokens), 31, this.outputTokens) + (this.amount == null ? 0 : this.amount.hashCode())) * 31);
    }

    public final String toString() {
        return "BillingUsageProductsItemsItem(calibre=" + this.calibre + ", model=" + this.model + ", inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", amount=" + this.amount + ", unpriced=" + this.unpriced + ")";
    }
}
