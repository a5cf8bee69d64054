package app.account;

/**
 * Stand-in (renderer, compile-level): a text field's key-event handler under the name an R8-merged text-input slice
 * makes it (ScreenContent kind 0). The view renderer's EditText takes its key events itself, so it handles none.
 */
public final class AccountLambda implements callbacks.Body {
    public AccountLambda(app.auth.Holder holder, app.text.resources.Settings settings,
            app.text.resources.Snapshot value, ScreenModel inputService, graphics.ColorValue keyboardType, int kind) {
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
