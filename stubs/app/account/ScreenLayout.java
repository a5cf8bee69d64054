package app.account;

/**
 * Stand-in (compile-level): the composable app.account.SizedContentAction kind 0 restarts (a modifier and a defaults
 * mask). Nothing in the app builds that kind, so the composable is not identified; it refuses.
 */
public final class ScreenLayout {
    private ScreenLayout() {
    }

    public static void show(ui.Modifier2 modifier, runtime.UiComposer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("no SizedContentAction kind 0 is built");
    }
}
