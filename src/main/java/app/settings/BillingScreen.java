/*
 * Content lambda for the billing page, with two modes in one class chosen by kind. Kind 0 shows
 * state.phase through ScreensKt.showPhaseContent and passes a nested kind 1 instance as that
 * call's content, handing over first and second in swapped order. Kind 1 lays out a column with
 * the plan, the optional renewal and end dates, and a web note. It ends with a manage-subscription
 * button or an admin note. Each mode runs its body only when composer.O(...) returns true;
 * otherwise it calls composer.R().
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;

import k3.e2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui.ComposeWidgets;
import app.ui.LoadState;
import app.ui.NavigationAction;
import app.ui.ScreensKt;
import app.ui.ThemeStyle;

/**
 * Kind 0 draws the billing page around the details; any other kind draws the
 * billing details themselves.
 */
public final class BillingScreen implements Function3 {
    /**
     * 0 selects the page wrapper; any other value selects the details column.
     */
    public final int kind;
    public final BillingState state;
    /**
     * first and second trade roles between kinds. billingPage builds kind 0 with (onEvent,
     * dateFormatter), and kind 0 builds the nested kind 1 with the two reversed. So in kind 1,
     * first is the formatter applied to renewsOn and endsOn, and second receives the manage-button
     * event.
     */
    public final Function1 first;
    public final Function1 second;

    public BillingScreen(BillingState state, Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    w0.u_2 scope = (w0.u_2) o1;
                    t1.e0 composer = (t1.e0) o2;
                    int changed = (Integer) o3;
                    h7.k.f("$this$LyPage", scope);
                    // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                    // changed = 16 gives 16 & 0x11 = 16, so false, while changed = 17 gives 17, so
                    // true. Together with changed & 1, this picks between the body and the R()
                    // call below.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        BillingState state = this.state;
                        LoadState phase = state.phase;
                        Function1 onEvent = this.first;
                        boolean onEventChanged = composer.f(onEvent);
                        Object remembered = composer.L();
                        // A new NavigationAction(onEvent, 24) is built and stored with g0 only
                        // when f(onEvent) is true or L() returned the t1.j_2.a marker; otherwise
                        // the object read by L() is reused as the action.
                        if (onEventChanged || remembered == t1.j_2.a) {
                            remembered = new NavigationAction(onEvent, 24);
                            composer.g0(remembered);
                        }
                        // The nested BillingScreen is created with (state, second, onEvent, 1), so
                        // the date formatter lands in first and onEvent in second for the details
                        // content.
                        ScreensKt.showPhaseContent(phase, (Function0) remembered, null, null,
                                AppHelpers.getStringRes(R.string.usage_unread, composer), null, null, null, null,
                                (Function3) e2.m_2.d(1863159916, new BillingScreen(state, second, onEvent, 1), composer), composer,
                                805306368, 492);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    w0.u_2 scope = (w0.u_2) o1;
                    t1.e0 composer = (t1.e0) o2;
                    int changed = (Integer) o3;
                    h7.k.f("$this$LyListStates", scope);
                    boolean notSkipped = (changed & 0x11) != 16;
                    int forced = changed & 1;
                    e2_2 applier = composer.a;
                    if (composer.O(forced, notSkipped)) {
                        // 16 is both the gap passed to w0.h_2.g for the column and the first
                        // padding argument of the manage-button box further down.
                        float spacing = 16;
                        w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.g(spacing), k2.b_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        t1.i1_2 locals = composer.l();
                        k2.n_2 modifier = k2.n_2.a;
                        k2.q_2 columnModifier = k2.a_2.c(modifier, composer);
                        k3.g_2.a.getClass();
                        k3.e_2 constructor = k3.f_2.b;
                        // The column node is set up in a fixed order: Z(), then k(constructor)
                        // when composer.S is true or j0() otherwise, then the measure policy,
                        // locals, key hash and modifier setters. The matching p(true) comes after
                        // the last child.
                        composer.Z();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        k3.d_2 setMeasurePolicy = k3.f_2.f;
                        t1.p_2.y(setMeasurePolicy, columnPolicy, composer);
                        k3.d_2 setLocals = k3.f_2.e;
                        t1.p_2.y(setLocals, locals, composer);
                        Integer keyHashValue = keyHash;
                        k3.d_2 setKeyHash = k3.f_2.g;
                        t1.p_2.y(setKeyHash, keyHashValue, composer);
                        k3.c_2 keyHashUpdate = k3.f_2.h;
                        t1.p_2.u(composer, keyHashUpdate);
                        k3.d_2 setModifier = k3.f_2.d;
                        t1.p_2.y(setModifier, columnModifier, composer);
                        Object[] planArgs = new Object[1];
                        BillingState state = this.state;
                        // The plan string is the only format argument of
                        // settings_phone_billingPlan.
                        planArgs[0] = state.plan;
                        ComposeWidgets.BodyText(
                                AppHelpers.getFormattedStringRes(R.string.settings_phone_billingPlan, planArgs, composer),
                                false, composer, 0, 2);
                        Number renewsOn = state.renewsOn;
                        Function1 dateFormatter = this.first;
                        // Each branch uses its own W key, so the null and non-null layouts differ
                        // in key. Both branches here share the single p(false) that follows the
                        // if/else.
                        if (renewsOn == null) {
                            composer.W(1845964478);
                        } else {
                            composer.W(1845964479);
                            Object[] renewsArgs = new Object[1];
                            // The Long is unboxed before dateFormatter.invoke, and the formatter's
                            // result becomes the sole format argument of the string.
                            h7.k.e("invoke(...)", renewsArgs[0] = dateFormatter.invoke(renewsOn.longValue()));
                            ComposeWidgets.BodyText(
                                    AppHelpers.getFormattedStringRes(R.string.settings_phone_billingRenews, renewsArgs,
                                            composer),
                                    true, composer, 48, 0);
                        }
                        composer.p(false);
                        Number endsOn = state.endsOn;
                        // Unlike renewsOn, each endsOn branch makes its own p(false) call; either
                        // way exactly one p(false) follows each W.
                        if (endsOn == null) {
                            composer.W(1846091392);
                            composer.p(false);
                        } else {
                            composer.W(1846091393);
                            Object[] endsArgs = new Object[1];
                            h7.k.e("invoke(...)", endsArgs[0] = dateFormatter.invoke(endsOn.longValue()));
                            ComposeWidgets.BodyText(
                                    AppHelpers.getFormattedStringRes(R.string.settings_phone_billingEnds, endsArgs,
                                            composer),
                                    true, composer, 48, 0);
                            composer.p(false);
                        }
                        ComposeWidgets.BodyText(AppHelpers.getStringRes(R.string.settings_phone_billingWeb, composer),
                                true, composer, 48, 0);
                        // canManage picks between the outlined button and the
                        // settings_phone_billingAdmin text, each under its own W key.
                        if (state.canManage) {
                            composer.W(1846322250);
                            k2.q_2 padded = w0.b_2.u(modifier, spacing, 0.0F, 2);
                            i3.p0_2 boxPolicy = w0.n_2.d(k2.b_2.d, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            t1.i1_2 boxLocals = composer.l();
                            k2.q_2 boxModifier = k2.a_2.c(padded, composer);
                            composer.Z();
                            // The box reuses the constructor and setters taken for the column, in
                            // the same order.
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.j0();
                            }
                            t1.p_2.y(setMeasurePolicy, boxPolicy, composer);
                            t1.p_2.y(setLocals, boxLocals, composer);
                            t1.p_2.y(setKeyHash, boxKeyHash, composer);
                            t1.p_2.u(composer, keyHashUpdate);
                            t1.p_2.y(setModifier, boxModifier, composer);
                            String label = AppHelpers.getStringRes(R.string.account_manageSubscription, composer);
                            Function1 onEvent = second;
                            boolean onEventChanged = composer.f(onEvent);
                            Object remembered = composer.L();
                            // Same caching rule as the page action, keyed on onEvent, with code 25
                            // for the manage-subscription click.
                            if (onEventChanged || remembered == t1.j_2.a) {
                                remembered = new NavigationAction(onEvent, 25);
                                composer.g0(remembered);
                            }
                            g7.a_2 onClick = (g7.a_2) remembered;
                            ComposeWidgets.Button(label, ThemeStyle.Outline, false, false, onClick, composer, 48, 12);
                            // p(true) pairs with the box's Z() and p(false) with W(1846322250), in
                            // that order.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.W(1846629770);
                            ComposeWidgets.BodyText(
                                    AppHelpers.getStringRes(R.string.settings_phone_billingAdmin, composer), true,
                                    composer, 48, 0);
                            composer.p(false);
                        }
                        // Pairs with the column's Z(); everything above, including the canManage
                        // branch, sits inside the column.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
