package f;

/**
 * Composable lambdas R8 merged into one class, chosen by kind. Kind 5 is the Java thread menu's popup content
 * (app.chat.OverlayScreensKt.showToggleMenu: the place, onEvent, whether the thread is archived). Nothing in
 * this build composes that menu (app.chat.MenuContent, its only caller, is built nowhere; the thread screen's
 * menu is app.chat.ThreadScreens' ThreadMenu), so its items are not known here and composing it is refused.
 */
public final class t0_2 implements g7.e_2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    public t0_2(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        throw new IllegalStateException("no composable lambda of kind " + kind);
    }
}
