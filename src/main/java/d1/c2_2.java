package d1;

/**
 * Composable contents R8 merged into one class, chosen by kind. Kind 6 is the Java place list's sheet content
 * (app.chat.OverlayScreensKt.showPlaceList: onEvent, the places, the thread's place, the palette); nothing in this
 * build calls showPlaceList (the thread screen's move sheet is app.chat.ThreadScreens'), so its rows are not known
 * here and composing it is refused. Kind 4 is app.ui.MessageListLambda's drawer content.
 */
public final class c2_2 implements g7.f_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public c2_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no composable content of kind " + kind);
    }
}
