/*
 * Builds the thread screen's composable content in two variants. Variant 0 wraps a variant 1
 * instance in AppTheme. Variant 1 reads the activity's view model state and runs a
 * ThreadCloseCoroutine when a close is requested or the thread is deleted. It then runs an effect
 * for any pending action and passes a cached variant 0 ThreadEventHandler to activity.content.
 */
package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;

import app.ui.AppThemeKt;

public final class ThreadScreenContent implements g7.e_2 {
    public final int variant;
    public final ThreadActivity activity;

    public ThreadScreenContent(ThreadActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                t1.e0 composer = (t1.e0) obj;
                int intValue = ((Integer) obj2).intValue();
                String[] strArr = ThreadActivity.CAMERA_PERMISSIONS;
                // When composer.O returns false, only composer.R runs and the body is skipped; the
                // two flags come from the Integer argument.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    AppThemeKt.AppTheme(false, e2.m_2.d(-1381131630, new ThreadScreenContent(this.activity, 1), composer), composer, 48);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            default:
                t1.e0 composer2 = (t1.e0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                String[] strArr2 = ThreadActivity.CAMERA_PERMISSIONS;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ThreadActivity activity = this.activity;
                    if (((Boolean) activity.getViewModel().closeRequested.getValue()).booleanValue()) {
                        // Each W call here is paired with one p(false) in both branches, so the
                        // group structure is the same whichever way closeRequested goes.
                        composer2.W(494358835);
                        boolean h = composer2.h(activity);
                        // A new ThreadCloseCoroutine is built only when h(activity) reports a
                        // change or the slot holds t1.j_2.a, and is then stored with g0; otherwise
                        // the stored one is reused. It is built with 0 here and with 1 for
                        // deletion.
                        Object K = composer2.L();
                        if (h || K == t1.j_2.a) {
                            K = new ThreadCloseCoroutine(activity, null, 0);
                            composer2.g0(K);
                        }
                        t1.p_2.f((kotlin.jvm.functions.Function2) K, s6.o_2.a, composer2);
                        composer2.p(false);
                    } else {
                        composer2.W(494540464);
                        composer2.p(false);
                    }
                    if (((ThreadState) activity.getViewModel().uiState.getValue()).deleted) {
                        // The W opened in either branch of the deleted check is closed by the
                        // single p(false) after the if.
                        composer2.W(-122589645);
                        boolean h2 = composer2.h(activity);
                        Object K2 = composer2.L();
                        if (h2 || K2 == t1.j_2.a) {
                            K2 = new ThreadCloseCoroutine(activity, null, 1);
                            composer2.g0(K2);
                        }
                        t1.p_2.f((kotlin.jvm.functions.Function2) K2, s6.o_2.a, composer2);
                    } else {
                        composer2.W(494720016);
                    }
                    composer2.p(false);
                    app.send.Delivered pendingAction = (app.send.Delivered) activity.getViewModel().pendingAction.getValue();
                    if (pendingAction != null) {
                        composer2.W(494882177);
                        // The bitwise | makes h run for both activity and pendingAction, and a
                        // change in either builds a new effect object.
                        boolean h3 = composer2.h(activity) | composer2.h(pendingAction);
                        Object K3 = composer2.L();
                        if (h3 || K3 == t1.j_2.a) {
                            K3 = new androidx.lifecycle.p_2(activity, pendingAction, null, 7);
                            composer2.g0(K3);
                        }
                        // pendingAction is passed as the key argument, where the close effects
                        // pass Unit.
                        t1.p_2.f((g7.e_2) K3, pendingAction, composer2);
                        composer2.p(false);
                    } else {
                        composer2.W(494882176);
                        composer2.p(false);
                    }
                    // The handler is cached the same way, so activity.content keeps receiving the
                    // same ThreadEventHandler while h reports no change in activity.
                    boolean h4 = composer2.h(activity);
                    Object handler = composer2.L();
                    if (h4 || handler == t1.j_2.a) {
                        handler = new ThreadEventHandler(activity, 0);
                        composer2.g0(handler);
                    }
                    activity.content((g7.c_2) handler, (runtime.Composer) composer2, 0);
                } else {
                    composer2.R();
                }
                return s6.o_2.a;
        }
    }
}
