package app.account;

/**
 * The move sheet's closing group (ScreenContent kind 6, under the folder list: the thread's place and the sheet's
 * events). Nothing in the app opens that sheet (app.chat.OverlayScreensKt.showPlaceList has no caller; the thread
 * screen's move sheet is app.chat.ThreadScreens'), so its rows are not known and composing it is refused.
 */
public final class MoveMenuContent implements g7.e_2 {
    public final Object onEvent;
    public final app.chat.MenuPlace place;
    public final app.icons.ColorScheme colors;
    public final int kind;

    public MoveMenuContent(Object onEvent, app.chat.MenuPlace place, app.icons.ColorScheme colors, int kind) {
        this.onEvent = onEvent;
        this.place = place;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        throw new IllegalStateException("no move sheet group of kind " + kind);
    }
}
