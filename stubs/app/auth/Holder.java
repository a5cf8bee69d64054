package app.auth;

/**
 * Stand-in (renderer, compile-level): a text field's input-session holder under the name an R8-merged text-input slice
 * reads it (app.account.ScreenContent kind 0): made with the flag local's value.
 */
public final class Holder {
    public final boolean flag;

    public Holder(boolean flag) {
        this.flag = flag;
    }
}
