/*
 * Emits the credits block of the usage screen: one node built from a rowPolicy, the local map and
 * a modifier, holding two body texts. The first shows the credit balance formatted by the given
 * NumberFormat inside the usage_credits_balance string; the second shows the usage_credits_what
 * text. The node calls run from composer.Z() through the five y/u calls and close with
 * composer.p(true) after both texts.
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;

import java.text.NumberFormat;

import app.ui.ComposeWidgets;

public final class UsageCreditsContent implements g7.f_2 {

    public final NumberFormat formatter;
    public final long credits;

    public UsageCreditsContent(NumberFormat formatter, long credits) {
        this.formatter = formatter;
        this.credits = credits;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        w0.u_2 groupScope = (w0.u_2) scopeArg;
        t1.e0 composer = (t1.e0) composerArg;
        int intValue = ((Number) changedArg).intValue();
        h7.k.f("$this$LyGroup", groupScope);
        if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
            w0.t_2 rowPolicy = w0.s_2.a(w0.h_2.g(10), k2.b_2.p, composer, 6);
            // Long.hashCode folds the long as (int)(T ^ (T >>> 32)), so the key keeps bits from
            // both halves.
            int keyHash = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 modifier = k2.a_2.c(k2.n_2.a, composer);
            k3.g_2.a.getClass();
            k3.e_2 nodeFactory = k3.f_2.b;
            composer.Z();
            // When S is true a node is created from nodeFactory with k; otherwise j0 is called,
            // and the same y/u calls run in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t1.p_2.y(k3.f_2.f, rowPolicy, composer);
            t1.p_2.y(k3.f_2.e, localMap, composer);
            Integer keyHashValue = keyHash;
            t1.p_2.y(k3.f_2.g, keyHashValue, composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier, composer);
            // The balance passes through the caller's formatter, e.g. an English-locale integer
            // instance turns 1234567 into 1,234,567 before it is placed in the string.
            ComposeWidgets.BodyText(AppHelpers.getFormattedStringRes(R.string.usage_credits_balance, new Object[]{this.formatter.format(this.credits)}, composer), false, composer, 0, 2);
            ComposeWidgets.BodyText(AppHelpers.getStringRes(R.string.usage_credits_what, composer), true, composer, 48, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
