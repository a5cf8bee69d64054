package app.account;

/**
 * Stand-in (renderer, compile-level): a text field's legacy input service under the name an R8-merged text-input slice
 * reads it (ScreenContent kind 0): isActive whether an input session is open. The renderer's EditText opens its own.
 */
public class ScreenModel {
    public boolean isActive() {
        return false;
    }
}
