/*
 * Holds the arguments needed to call one of two composables again. e casts $content back to its
 * type and calls the chosen target with the composer it is given.
 */
package app.chat;

import app.support.AppUtils;

/* Restart lambda shared by two composables; the kind selects which one is re-run. */
public final class WrappedLambda implements g7.e_2 {
    public final int $$changed;
    public final boolean $compact;
    public final Object $content;
    public final int kind;

    /**
     * Always sets kind 1 and stores the action in $content.
     */
    public WrappedLambda(int i, boolean z, g7.a_2 action, int i2) {
        this.kind = 1;
        this.$$changed = i;
        this.$compact = z;
        this.$content = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y0.r_2 listState = (y0.r_2) this.$content;
                t1.e0 composer = (t1.e0) obj;
                // Kind 0 treats $$changed as flags and passes A($$changed | 1).
                int updateChangedFlags = t1.p_2.A(this.$$changed | 1);
                AppUtils.AutoScrollEffect(listState, this.$compact, composer, updateChangedFlags);
                break;
            default:
                g7.a_2 action = (g7.a_2) this.$content;
                t1.e0 composer2 = (t1.e0) obj;
                int updateChangedFlags2 = t1.p_2.A(1);
                // Kind 1 passes $$changed as ShowAppTooOld's first value argument and computes its
                // flags from A(1) alone.
                helpers.AppUtils.ShowAppTooOld(this.$$changed, this.$compact, (kotlin.jvm.functions.Function0) action, composer2, updateChangedFlags2);
                break;
        }
        return s6.o_2.a;
    }

    public WrappedLambda(y0.r_2 listState, boolean z, int i) {
        this.kind = 0;
        this.$content = listState;
        this.$compact = z;
        this.$$changed = i;
    }
}
