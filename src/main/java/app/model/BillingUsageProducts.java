/*
 * Immutable value holder for a billed-usage summary: a scope, a currency, a coverage-start string,
 * an estimate flag, a raw list of line items, a total kept as text and an unpriced token tally.
 * Instances are compared and hashed over all seven fields. Nothing is validated or copied on
 * construction, and the caller's items list is stored by reference.
 */
package app.model;

import java.util.ArrayList;

import h7.k;
import util.DataObjectHelper;

public final class BillingUsageProducts {
    public final String scope;
    public final String currency;
    public final String coveredSince;
    public final boolean estimate;
    /**
     * Raw list. equals and hashCode call items.equals and items.hashCode directly, so it must be
     * non-null for either to work.
     */
    public final ArrayList items;
    public final String total;
    /**
     * Must be non-null, because equals and hashCode call its methods directly; it holds the same
     * input and output token pair used on each line item.
     */
    public final BillingUsageProductsItemsItemUnpriced unpriced;

    public BillingUsageProducts(String scope, String currency, String coveredSince, boolean estimate, ArrayList items, String total, BillingUsageProductsItemsItemUnpriced unpriced) {
        this.scope = scope;
        this.currency = currency;
        this.coveredSince = coveredSince;
        this.estimate = estimate;
        this.items = items;
        this.total = total;
        this.unpriced = unpriced;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BillingUsageProducts)) {
                return false;
            }
            BillingUsageProducts that = (BillingUsageProducts) obj;
            // Fields are tested in declaration order and the chain stops at the first mismatch;
            // estimate is the only primitive and is compared with !=.
            if (!k.b(this.scope, that.scope) || !k.b(this.currency, that.currency) || !k.b(this.coveredSince, that.coveredSince) || this.estimate != that.estimate || !this.items.equals(that.items) || !k.b(this.total, that.total) || !this.unpriced.equals(that.unpriced)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A null string contributes 0. estimate is folded in through DataObjectHelper.hashBoolean,
        // items is added before total, and unpriced is added last without a further multiply by
        // 31.
        return this.unpriced.hashCode() + ((DataObjectHelper.hashBoolean((((this.scope == null ? 0 : this.scope.hashCode()) * 31 + (this.currency == null ? 0 : this.currency.hashCode())) * 31 + (this.coveredSince == null ? 0 : this.coveredSince.hashCode())) * 31, 31, this.estimate) + this.items.hashCode()) * 31 + (this.total == null ? 0 : this.total.hashCode())) * 31;
    }

    public final String toString() {
        return "BillingUsageProducts(scope=" + this.scope + ", currency=" + this.currency + ", coveredSince=" + this.coveredSince + ", estimate=" + this.estimate + ", items=" + this.items + ", total=" + this.total + ", unpriced=" + this.unpriced + ")";
    }
}
