/*
 * Immutable value holding one window entry: a window string, a primitive percent, startedAt and
 * resetAt strings and an optional estimatedTokensLeft. equals, hashCode and toString compare, mix
 * and print the five fields in declaration order.
 */
package app.model;

import util.Equality;

public final class BillingUsageBudgetWindowsItem {
    public final String window;
    public final long percent;
    /**
     * startedAt and resetAt are kept as the strings given and nothing parses them, so equality
     * compares their text exactly.
     */
    public final String startedAt;
    public final String resetAt;
    /**
     * Boxed Long, so it can be null; hashCode then adds 0 and toString prints null.
     */
    public final Long estimatedTokensLeft;

    public BillingUsageBudgetWindowsItem(String window, long percent, String startedAt, String resetAt, Long estimatedTokensLeft) {
        this.window = window;
        this.percent = percent;
        this.startedAt = startedAt;
        this.resetAt = resetAt;
        this.estimatedTokensLeft = estimatedTokensLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingUsageBudgetWindowsItem)) return false;
        BillingUsageBudgetWindowsItem o = (BillingUsageBudgetWindowsItem) other;
        if (!Equality.areEqual(this.window, o.window)) return false;
        if (this.percent != o.percent) return false;
        if (!Equality.areEqual(this.startedAt, o.startedAt)) return false;
        if (!Equality.areEqual(this.resetAt, o.resetAt)) return false;
        if (!Equality.areEqual(this.estimatedTokensLeft, o.estimatedTokensLeft)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = 0;
        // window is hashed without a null guard, so it must be set before the object goes into a
        // hash-based collection. The other reference fields map null to 0.
        r = r * 31 + this.window.hashCode();
        // This is the same fold Long.hashCode uses. percent = 75 stays 75, while -1 gives
        // 0xFFFFFFFF00000000, whose low int is 0.
        r = r * 31 + (int) (this.percent ^ (this.percent >>> 32));
        r = r * 31 + (this.startedAt == null ? 0 : this.startedAt.hashCode());
        r = r * 31 + (this.resetAt == null ? 0 : this.resetAt.hashCode());
        r = r * 31 + (this.estimatedTokensLeft == null ? 0 : this.estimatedTokensLeft.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("BillingUsageBudgetWindowsItem(");
        result.append("window=").append(this.window);
        result.append(", percent=").append(this.percent);
        result.append(", startedAt=").append(this.startedAt);
        result.append(", resetAt=").append(this.resetAt);
        result.append(", estimatedTokensLeft=").append(this.estimatedTokensLeft);
        result.append(")");
        return result.toString();
    }
}
