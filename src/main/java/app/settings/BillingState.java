/*
 * Immutable billing screen state with value equality and hashing over all five fields;
 * BillingScreen reads it to choose which lines and buttons to show.
 */
package app.settings;

import app.ui.LoadState;

import util.DataObjectHelper;

public final class BillingState {
    public final LoadState phase;
    public final String plan;
    public final Long renewsOn;
    public final Long endsOn;
    public final boolean canManage;

    public BillingState(LoadState phase, String plan, Long renewsOn, Long endsOn, boolean canManage) {
        this.phase = phase;
        this.plan = plan;
        this.renewsOn = renewsOn;
        this.endsOn = endsOn;
        this.canManage = canManage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillingState)) {
            return false;
        }
        BillingState other = (BillingState) o;
        // phase is compared by reference, the object fields by h7.k.b, and canManage with ==.
        if (phase != other.phase) {
            return false;
        }
        if (!h7.k.b(plan, other.plan)) {
            return false;
        }
        if (!h7.k.b(renewsOn, other.renewsOn)) {
            return false;
        }
        if (!h7.k.b(endsOn, other.endsOn)) {
            return false;
        }
        return canManage == other.canManage;
    }

    @Override
    public final int hashCode() {
        // Hashing follows a 31-multiplier chain: each field's hash is added, then the sum is
        // multiplied by 31 before the next field, and canManage is added last without multiplying.
        // phase must be non-null, or phase.hashCode() throws NullPointerException.
        int result = DataObjectHelper.mixHash(phase.hashCode() * 31, plan, 31);
        Long renewsOn = this.renewsOn;
        // A null date adds 0, the same as a Long whose hash is 0, such as 0L. So those two states
        // hash alike, though equals tells them apart.
        int withRenews = (result + (renewsOn == null ? 0 : renewsOn.hashCode())) * 31;
        Long endsOn = this.endsOn;
        int withEnds = (withRenews + (endsOn != null ? endsOn.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.canManage) + withEnds;
    }

    @Override
    public final String toString() {
        return "BillingState(phase=" + phase + ", plan=" + plan + ", renewsOn=" + renewsOn + ", endsOn=" + endsOn
                + ", canManage=" + canManage + ")";
    }
}
