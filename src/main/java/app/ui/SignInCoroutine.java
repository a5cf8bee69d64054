/*
 * Suspend block of arity 2 that gets the port from SignInActivity.requirePort and calls its
 * authorizationUrl with the captured query and expanded flag. invoke first builds a fresh copy
 * through m, then runs that copy's p with Unit.
 */
package app.ui;

import ai.fenrazo.screens.SignInActivity;
import app.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Suspend block that runs the sign-in call.
public final class SignInCoroutine extends z6.i_2 implements Function2<Object, Object, Object> { public final SignInActivity activity; public final String query; public final boolean expanded;
@Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SignInCoroutine) this.m(p1, ((x6.c_2) p2))).p(Unit.INSTANCE);
    }

    @Override
    public final x6.c_2 m(final Object value, final x6.c_2 completion) {
        final String query = this.query;
        final boolean expanded = this.expanded;
        // The incoming value is not used. Only the completion is new; the activity, query and flag
        // are carried over.
        return new SignInCoroutine(this.activity, query, expanded, completion);
    }

    @Override
    public final Object p(final Object $result) {
        AppHelpers.throwIfFailed($result);
        // p does all its work in one step and returns the port's result directly.
        return SignInActivity.requirePort().authorizationUrl(query, expanded);
    }

    public SignInCoroutine(final SignInActivity activity, final String queryx, final boolean expandedx, final x6.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.query = queryx;
        this.expanded = expandedx;
    }
}
