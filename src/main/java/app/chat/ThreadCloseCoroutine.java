/*
 * invoke builds a fresh instance for the given continuation through create, runs its invokeSuspend
 * with Unit straight away and returns Unit. create keeps kind 0 and turns any other kind into 1.
 * Every path calls AppHelpers.throwIfFailed on the incoming value before doing anything else.
 */
package app.chat;

import ai.fenrazo.screens.thread.ThreadActivity;
import app.AppHelpers;
import auth.AuthRepository;
import auth.SessionManager;
import app.ui.ScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that finishes the given {@link ThreadActivity}. Kind 0 first clears the session
 * and signs out when an api port is present.
 */
public final class ThreadCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ThreadActivity activity;

    public ThreadCloseCoroutine(ThreadActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                CoroutineScope value = (CoroutineScope)p1;
                Continuation $completion = (Continuation)p2;
                // The new instance carries $completion from create; this instance's own state is
                // left untouched.
                ThreadCloseCoroutine coroutine = (ThreadCloseCoroutine)create(value, $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope value = (CoroutineScope)p1;
                Continuation $completion = (Continuation)p2;
                ThreadCloseCoroutine coroutine = (ThreadCloseCoroutine)create(value, $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        switch (kind) {
            case 0: {
                return new ThreadCloseCoroutine(activity, p2, 0);
            }
            default: {
                // Any kind other than 0 becomes 1, which takes the same default branch in
                // invokeSuspend.
                return new ThreadCloseCoroutine(activity, p2, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                AppHelpers.throwIfFailed(value);
                // apiPort is read once into a local, so the null check and the use below see the
                // same value.
                AuthRepository callback = ScreensKt.apiPort;
                if (callback != null) {
                    ThreadActivity activity = this.activity;
                    // The cast throws if loginFlow holds anything but a SessionManager.
                    SessionManager session = (SessionManager) callback.services.loginFlow;
                    // The session is cleared before signOutWithNotice is called with the activity
                    // and null.
                    session.clearSession();
                    AuthRepository.signOutWithNotice(activity, null);
                }

                // Runs whether or not an api port exists, so the activity always closes
                // when invokeSuspend gets this far.
                this.activity.finish();

                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 skips the sign-out and only finishes the activity.
                AppHelpers.throwIfFailed(value);
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }

}
