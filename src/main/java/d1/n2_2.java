package d1;

import app.ui.AppThemeKt;

/**
 * The app's composable lambdas of this name, chosen by kind: 1 a text button's label (ComposeWidgets.TextButton), in
 * the palette's accent at 16 sp, as the app's other text-button labels are drawn.
 */
public final class n2_2 implements g7.f_2 {
    public final int kind;
    public final Object captured;

    public n2_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            q1.z3_2.b((String) captured, null, AppThemeKt.currentPalette(composer).accent, q8.b_2.x(16), z3.k.f, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262058);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
