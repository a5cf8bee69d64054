package app.account;

import ai.fenrazo.screens.SignInActivity;

import app.ui.SignInEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a screen's event handler, kind 1: SignInActivity.on; kind 8: HomeActivity.onMenu. */
public final class BoundMethodRef extends FunctionReferenceImpl implements functions.Body, lang.Lambda {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags,
            int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 8) {
            ((ai.fenrazo.screens.start.HomeActivity) getBoundReceiver()).onMenu((ai.fenrazo.screens.MenuEvent) event);
        } else {
            ((SignInActivity) getBoundReceiver()).on((SignInEvent) event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
