package f;

import app.icons.ColorScheme;
import app.icons.SettingsFlows;

/**
 * Icon contents of the chat overlays' icon buttons, chosen by kind: 5 the thread menu's "more" icon
 * (OverlayScreensKt.showToggleMenu), 6 a dialog header's close icon (OverlayScreensKt.showDialogHeader), both in
 * the palette's text colour.
 */
public final class b0_2 implements g7.e_2 {
    public final ColorScheme palette;
    public final int kind;

    public b0_2(ColorScheme palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            x2.f_2 icon = (x2.f_2) (kind == 5 ? SettingsFlows.moreIcon : SettingsFlows.closeIcon).getValue();
            q1.y0_2.b(icon, null, w0.n1_2.g(k2.n_2.a, 20), palette.text, composer, 48, 0);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
