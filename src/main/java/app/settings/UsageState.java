/*
 * Immutable usage snapshot: a load phase, plan name, run count over a window of runDays, optional
 * credits, storage used and optional storage quota. The one-argument constructor gives a
 * placeholder for a phase with empty or zero values. Equality covers all seven fields, and in the
 * hash a null credits or quota counts as 0.
 */
package app.settings;

import app.ui.LoadState;

import util.DataObjectHelper;

public final class UsageState {
    public final LoadState phase;
    public final String plan;
    public final long runs;
    public final long runDays;
    /**
     * Null means no credit figure, distinct from a balance of zero.
     */
    public final Long credits;
    public final long storageUsed;
    public final Long storageQuota;

    public UsageState(LoadState phase, String plan, long runs, long runDays, Long credits, long storageUsed, Long storageQuota) {
        this.phase = phase;
        this.plan = plan;
        this.runs = runs;
        this.runDays = runDays;
        this.credits = credits;
        this.storageUsed = storageUsed;
        this.storageQuota = storageQuota;
    }

    public UsageState(LoadState phase) {
        // Defaults: empty plan, 0 runs, a 30-day window, no credits, 0 storage used and no quota.
        this(phase, "", 0L, 30L, null, 0L, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageState)) {
            return false;
        }
        UsageState usageState = (UsageState) obj;
        // phase is compared by identity; the nullable Long fields go through h7.k.b, so two nulls
        // compare equal and a null never equals 0L.
        return this.phase == usageState.phase && h7.k.b(this.plan, usageState.plan) && this.runs == usageState.runs && this.runDays == usageState.runDays && h7.k.b(this.credits, usageState.credits) && this.storageUsed == usageState.storageUsed && h7.k.b(this.storageQuota, usageState.storageQuota);
    }

    @Override
    public final int hashCode() {
        // Folds phase, plan, runs and runDays left to right, each step scaling the running value
        // by 31 before adding the next field.
        int partialHash = DataObjectHelper.hashLong(DataObjectHelper.hashLong(DataObjectHelper.hashString(this.phase.hashCode() * 31, this.plan, 31), 31, this.runs), 31, this.runDays);
        Long credits = this.credits;
        int storageHash = DataObjectHelper.hashLong((partialHash + (credits == null ? 0 : credits.hashCode())) * 31, 31, this.storageUsed);
        Long storageQuota = this.storageQuota;
        // A null quota adds 0, so a missing quota and any quota whose Long hash is 0 give the same
        // final hash.
        return storageHash + (storageQuota != null ? storageQuota.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UsageState(phase=" + this.phase + ", plan=" + this.plan + ", runs=" + this.runs + ", runDays=" + this.runDays + ", credits=" + this.credits + ", storageUsed=" + this.storageUsed + ", storageQuota=" + this.storageQuota + ")";
    }
}
