/*
 * Builds the sign-in screen in two nested layers. Kind 0 calls AppThemeKt.AppTheme and hands it,
 * through e2.m_2.d, a new kind 1 instance for the same activity. Kind 1 reads the activity's
 * current state and passes it to ScreensKt.showLoginScreen with an event handler bound to the
 * activity. Both kinds run their body only when composer.O accepts the changed bits, and call
 * composer.R otherwise.
 */
package app.ui;

import ai.fenrazo.screens.SignInActivity;
import app.account.BoundMethodRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kind 0 wraps the sign-in screen in the app theme, kind 1 draws the screen itself.
public final class SignInContent implements Function2 { public final int kind; public final SignInActivity activity;
@Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final t1.e0 composer = ((t1.e0) composerArg);
        final int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // (changed & 3) != 2 is false only when the low two bits are 10: changed = 2
                    // or 6 gives false, and changed = 3 gives true.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        AppThemeKt.AppTheme(false, e2.m_2.d(762631022, new SignInContent(this.activity, 1), composer), composer, 48);
                    }
                    else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        final SignInActivity activity = this.activity;
                        final SignInState value = ((SignInState) activity.state.getValue());
                        final boolean activityChanged = composer.h(activity);
                        Object body = composer.L();
                        if (activityChanged || body == t1.j_2.a) {
                            // A bound reference to SignInActivity.on(SignInEvent) is made only
                            // when h reports the activity changed or L returned t1.j_2.a;
                            // otherwise the stored reference is reused.
                            body = new BoundMethodRef(1, activity, SignInActivity.class, "on", "on(Lai/fenrazo/screens/SignInEvent;)V", 0, 0, 1);
                            composer.g0(body);
                        }
                        ScreensKt.showLoginScreen(value, ((Function1) body), composer, 8);
                    }
                    else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public SignInContent(final SignInActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
