package f;

/**
 * The Java status sheet's popup content (app.chat.PanelsKt.showStatusSheet: the anchor offset, onEvent, the
 * palette, the status shown). Nothing in this build composes that sheet (app.chat.MenuContent, its only caller,
 * is built nowhere), so its rows are not known here and composing it is refused.
 */
public final class u_2 implements g7.e_2 {
    public final Object anchorOffset;
    public final g7.c_2 onEvent;
    public final app.icons.ColorScheme palette;
    public final Object status;

    public u_2(Object anchorOffset, g7.c_2 onEvent, app.icons.ColorScheme palette, Object status) {
        this.anchorOffset = anchorOffset;
        this.onEvent = onEvent;
        this.palette = palette;
        this.status = status;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        throw new IllegalStateException("the status sheet's content is not composed in this build");
    }
}
