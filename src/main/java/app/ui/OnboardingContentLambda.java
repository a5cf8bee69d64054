/*
 * Builds the onboarding screen from the activity's view model. Kind 0 wraps a kind 1 instance in
 * AppThemeKt.AppTheme. Kind 1 resolves an activity result registry owner and builds the objects
 * tied to it. It passes OnboardingFinisher effects to t1.p_2.f while the model reports finished or
 * busy, and shows the screen for uiState. When pendingError holds a Conflict, it also shows the
 * conflict dialog wired to keepMine and takeTheirs. Model values are read afresh on every call,
 * and each cached object is created on the t1.j_2.a sentinel or when its change checks fire.
 */
package app.ui;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.OnboardingActivity;

import android.content.Context;
import android.content.ContextWrapper;

/** Onboarding screen content; {@code kind} selects the themed wrapper or the screen body. */
public final class OnboardingContentLambda implements g7.e_2 {
    public final int kind;
    public final OnboardingActivity activity;

    public OnboardingContentLambda(OnboardingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                int i = OnboardingActivity.defaultIndex;
                t1.e0 scope = (t1.e0) arg0;
                int flags = (Integer) arg1;
                if (scope.O(flags & 1, (flags & 3) != 2)) {
                    // The inner instance gets the same activity, so theme and body always work on
                    // one activity.
                    AppThemeKt.AppTheme(false, e2.m_2.d(1981974670, new OnboardingContentLambda(this.activity, 1), scope), scope, 48);
                } else {
                    scope.R();
                }
                return s6.o_2.a;
            default:
                int i2 = OnboardingActivity.defaultIndex;
                t1.e0 scope2 = (t1.e0) arg0;
                int flags2 = (Integer) arg1;
                if (scope2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    a0.a_2 contract = new a0.a_2(4);
                    OnboardingActivity activity = this.activity;
                    // The LambdaDispatch is rebuilt only when composer.h reports a changed
                    // activity or no value is stored yet.
                    boolean changed = scope2.h(activity);
                    Object inCall = scope2.L();
                    if (changed || inCall == t1.j_2.a) {
                        inCall = new app.text.resources.LambdaDispatch(6, activity);
                        scope2.g0(inCall);
                    }
                    g7.c_2 consume = (g7.c_2) inCall;
                    // contract and consume both go through t1.p_2.w, but only the result for
                    // consume is kept, as onConflict.
                    t1.p_2.w(contract, scope2);
                    t1.v0_2 onConflict = t1.p_2.w(consume, scope2);
                    Object[] locals = new Object[0];
                    Object inCall2 = scope2.L();
                    if (inCall2 == t1.j_2.a) {
                        inCall2 = new r.e1_2(9);
                        scope2.g0(inCall2);
                    }
                    // board comes from h2.k.b with an empty key array and an r.e1_2(9) that is
                    // created once and then reused.
                    String board = (String) h2.k.b(locals, (g7.a_2) inCall2, scope2, 48);
                    z.h_2 registryOwner = (z.h_2) scope2.j(w.f_2.a);
                    if (registryOwner == null) {
                        scope2.W(1213380307);
                        Context contentIndent = (Context) scope2.j(l3.i0_2.b);
                        // Walk the context wrappers until a registry owner is found.
                        while (true) {
                            // The owner check runs only on wrappers: a context that is not a
                            // ContextWrapper ends the walk with null, even if it is a z.h_2.
                            if (!(contentIndent instanceof ContextWrapper)) {
                                contentIndent = null;
                                break;
                            }
                            if (contentIndent instanceof z.h_2) {
                                break;
                            }
                            contentIndent = ((ContextWrapper) contentIndent).getBaseContext();
                        }
                        registryOwner = (z.h_2) contentIndent;
                    } else {
                        scope2.W(1213379439);
                    }
                    scope2.p(false);
                    // From here on the owner is non-null, since every path that leaves it null
                    // throws first.
                    if (registryOwner == null) {
                        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                    }
                    v.h_2 registry = registryOwner.e();
                    Object inCall3 = scope2.L();
                    if (inCall3 == t1.j_2.a) {
                        inCall3 = new w.a_2();
                        scope2.g0(inCall3);
                    }
                    w.a_2 changed2 = (w.a_2) inCall3;
                    Object inCall4 = scope2.L();
                    if (inCall4 == t1.j_2.a) {
                        inCall4 = new w.h_2(changed2);
                        scope2.g0(inCall4);
                    }
                    w.h_2 activity2 = (w.h_2) inCall4;
                    // The d1.d2_2 callback captures five values and is rebuilt when any of their
                    // five change checks fires.
                    boolean updated = scope2.h(changed2) | scope2.h(registry) | scope2.f(board) | scope2.h(contract) | scope2.f(onConflict);
                    Object inCall5 = scope2.L();
                    if (updated || inCall5 == t1.j_2.a) {
                        d1.d2_2 onboardingLambda = new d1.d2_2(changed2, registry, board, contract, onConflict, 3);
                        scope2.g0(onboardingLambda);
                        inCall5 = onboardingLambda;
                    }
                    g7.c_2 inner = (g7.c_2) inCall5;
                    boolean changed3 = scope2.f(registry);
                    boolean compute = scope2.f(board) | changed3;
                    boolean recompute = scope2.f(contract) | compute;
                    Object inCall6 = scope2.L();
                    if (recompute || inCall6 == t1.j_2.a) {
                        inCall6 = new t1.w_2(inner);
                        scope2.g0(inCall6);
                    }
                    t1.w_2 value = (t1.w_2) inCall6;
                    // Both flags are checked independently, so when finished and busy are both
                    // true, two finishers, mode 0 and mode 1, are passed to t1.p_2.f.
                    if (((Boolean) activity.getViewModel().finished.getValue()).booleanValue()) {
                        scope2.W(2007156424);
                        boolean changed4 = scope2.h(activity);
                        Object inCall7 = scope2.L();
                        if (changed4 || inCall7 == t1.j_2.a) {
                            inCall7 = new OnboardingFinisher(activity, null, 0);
                            scope2.g0(inCall7);
                        }
                        t1.p_2.f((kotlin.jvm.functions.Function2) inCall7, s6.o_2.a, scope2);
                    } else {
                        scope2.W(2092393492);
                    }
                    scope2.p(false);
                    if (((Boolean) activity.getViewModel().busy.getValue()).booleanValue()) {
                        scope2.W(2007160772);
                        boolean changed5 = scope2.h(activity);
                        Object inCall8 = scope2.L();
                        if (changed5 || inCall8 == t1.j_2.a) {
                            inCall8 = new OnboardingFinisher(activity, null, 1);
                            scope2.g0(inCall8);
                        }
                        t1.p_2.f((kotlin.jvm.functions.Function2) inCall8, s6.o_2.a, scope2);
                    } else {
                        scope2.W(2092524436);
                    }
                    scope2.p(false);
                    OnboardingState completed = (OnboardingState) activity.getViewModel().uiState.getValue();
                    // The screen callback depends on activity2 and activity. A new
                    // app.account.OnboardingLambda is built only when one of them changes or
                    // nothing is stored.
                    boolean changed6 = scope2.h(activity2) | scope2.h(activity);
                    Object inCall9 = scope2.L();
                    if (changed6 || inCall9 == t1.j_2.a) {
                        inCall9 = new app.account.OnboardingLambda(6, activity2, activity);
                        scope2.g0(inCall9);
                    }
                    ScreensKt.showOnboardingScreen(completed, (kotlin.jvm.functions.Function1) inCall9, scope2, 0);
                    Conflict installs = (Conflict) activity.getViewModel().pendingError.getValue();
                    // Without a pending conflict only W and p(false) run. Each branch makes its
                    // own p(false) call.
                    if (installs == null) {
                        scope2.W(2092962992);
                        scope2.p(false);
                    } else {
                        scope2.W(2092962993);
                        String builds = installs.key;
                        // key is compared with h7.k.b against "firstName" and then "lastName".
                        // When neither matches, the label is onboarding_responseLanguage.
                        String breach = a.a_2.L(h7.k.b(builds, "firstName") ? R.string.onboarding_firstName : h7.k.b(builds, "lastName") ? R.string.onboarding_lastName : R.string.onboarding_responseLanguage, scope2);
                        OnboardingViewModel connect = activity.getViewModel();
                        boolean withComparison = scope2.h(connect);
                        Object inCall10 = scope2.L();
                        if (withComparison || inCall10 == t1.j_2.a) {
                            // The ActionRunner arguments name the keepMine method. The last
                            // argument is 0 here and 1 for takeTheirs below, and each reference is
                            // cached against its own view-model read.
                            ActionRunner keepMineRef = new ActionRunner(0, connect, OnboardingViewModel.class, "keepMine", "keepMine()V", 0, 0, 0);
                            scope2.g0(keepMineRef);
                            inCall10 = keepMineRef;
                        }
                        kotlin.jvm.functions.Function0 keepMine = (kotlin.jvm.functions.Function0) inCall10;
                        OnboardingViewModel viewModel = activity.getViewModel();
                        boolean withComparison2 = scope2.h(viewModel);
                        Object inCall11 = scope2.L();
                        if (withComparison2 || inCall11 == t1.j_2.a) {
                            ActionRunner takeTheirsRef = new ActionRunner(0, viewModel, OnboardingViewModel.class, "takeTheirs", "takeTheirs()V", 0, 0, 1);
                            scope2.g0(takeTheirsRef);
                            inCall11 = takeTheirsRef;
                        }
                        ScreensKt.showConflictDialog(installs, breach, keepMine, (kotlin.jvm.functions.Function0) inCall11, scope2, 0);
                        scope2.p(false);
                    }
                } else {
                    scope2.R();
                }
                return s6.o_2.a;
        }
    }
}
