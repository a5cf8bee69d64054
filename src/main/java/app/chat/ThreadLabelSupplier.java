/*
 * Returns activity.m() for kind 0, activity.f() for kind 1 and activity.l() for any other kind,
 * asking the activity again on each invoke instead of storing a result.
 */
package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;
import kotlin.jvm.functions.Function0;

/** Supplier lambda reading one of three values from the given {@link ThreadActivity}. */
public final class ThreadLabelSupplier implements Function0 {
    public final int kind;
    public final ThreadActivity activity;

    public ThreadLabelSupplier(ThreadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            return activity.m();
        case 1:
            return activity.f();
        default:
            return activity.l();
        }
    }
}
