package f;

import app.chat.ContextMenuContent;
import app.chat.PanelsKt;
import app.chat.PermissionMode;
import app.icons.ColorScheme;

/**
 * The permission-mode popup's content (app.chat.PanelsKt.showStatusSheet): a card holding the mode list
 * (app.chat.ContextMenuContent over onEvent, the palette and the mode chosen). The anchor offset places the popup
 * under its anchor; the view renderer shows popups inline, so it is only kept.
 */
public final class u_2 implements g7.e_2 {
    public final float anchorOffset;
    public final g7.c_2 onEvent;
    public final ColorScheme palette;
    public final PermissionMode status;

    public u_2(float anchorOffset, g7.c_2 onEvent, ColorScheme palette, PermissionMode status) {
        this.anchorOffset = anchorOffset;
        this.onEvent = onEvent;
        this.palette = palette;
        this.status = status;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            ContextMenuContent modes = new ContextMenuContent(onEvent, palette, status);
            PanelsKt.showCard(null, e2.m_2.d(-1716203052, modes, composer), composer, 48, 1);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
