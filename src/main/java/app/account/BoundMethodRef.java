package app.account;

import ai.fenrazo.screens.SignInActivity;
import ai.fenrazo.screens.settings.SettingsActivity;

import app.settings.SettingsOption;

import app.ui.SignInEvent;

/**
 * A bound reference to a screen's event handler, kind 1: SignInActivity.on; 5, 6 and 7:
 * SettingsActivity.onNotifications; kind 8: HomeActivity.onMenu; kind 2 (arity 0, a Function0): a text context menu
 * provider's data (app.ui.ScreenLambda kind 7). It is the app's Function1
 * (functions.Body), as the pages it is handed to cast it; javac refuses that beside the library's
 * raw FunctionReferenceImpl, so the bound receiver is kept here.
 */
public final class BoundMethodRef implements functions.Body, g7.a_2, lang.Lambda {
    public final Object receiver;
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags,
            int unused, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    /** The screen the reference is bound to. */
    public Object getBoundReceiver() {
        return receiver;
    }

    @Override
    public Object a() {
        return ((k1.d_2) getBoundReceiver()).t0();
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 8) {
            ((ai.fenrazo.screens.start.HomeActivity) getBoundReceiver()).onMenu((ai.fenrazo.screens.MenuEvent) event);
        } else if (kind >= 5 && kind <= 7) {
            SettingsActivity.onNotifications((SettingsActivity) getBoundReceiver(), (SettingsOption) event);
        } else {
            ((SignInActivity) getBoundReceiver()).on((SignInEvent) event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
