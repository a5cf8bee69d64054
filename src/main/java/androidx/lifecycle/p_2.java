package androidx.lifecycle;

import ai.fenrazo.screens.thread.ThreadActivity;

import app.send.Delivered;

/**
 * The app's effect (kind 7) run when a first message was delivered: the conversation it started
 * opens, following its run, and the delivery is cleared so it opens once.
 */
public final class p_2 extends z6.i_2 implements g7.e_2 {
    public final ThreadActivity activity;
    public final Delivered delivered;
    public final int kind;

    public p_2(ThreadActivity activity, Delivered delivered, x6.c_2 completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.delivered = delivered;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((p_2) m(scope, (x6.c_2) completion)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final x6.c_2 m(Object value, x6.c_2 completion) {
        return new p_2(activity, delivered, completion, kind);
    }

    @Override
    public final Object p(Object result) {
        a.a_2.N(result);
        activity.getViewModel().getDelivered().setValue(null);
        helpers.AppUtils.openThread(activity, delivered.getThreadId(), true);
        return kotlin.Unit.INSTANCE;
    }
}
