/*
 * Immutable wrapper around a single raw ArrayList of windows, with equality, hashing and text all
 * delegated to that list.
 */
package app.model;

import java.util.ArrayList;

public final class BillingUsageBudget {
    public final ArrayList windows;

    public BillingUsageBudget(ArrayList windows) {
        this.windows = windows;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            {
                if (other instanceof BillingUsageBudget) {
                    BillingUsageBudget o = (BillingUsageBudget) other;
                    // windows must be non-null here. ArrayList.equals matches only a list of the
                    // same size whose elements are pairwise equal in the same order.
                    if (this.windows.equals(o.windows)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // Since 0 * 31 adds nothing, the result is exactly windows.hashCode(); an empty list
        // hashes to 1.
        r = r * 31 + this.windows.hashCode();
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("BillingUsageBudget(");
        result.append("windows=").append(this.windows);
        result.append(")");
        return result.toString();
    }
}
