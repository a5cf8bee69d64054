package f;

import app.icons.ColorScheme;

/**
 * Composable lambdas R8 merged into one class, chosen by kind: 20 the leading icon of a panel's icon item
 * (app.chat.PanelsKt.showIconItem), in the palette's secondary text colour; 28 recomposes a skipped
 * app.chat.OverlayScreensKt.showDialogHeader with the arguments it was called with.
 */
public final class p_2 implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public p_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public p_2(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        switch (kind) {
            case 20: {
                int flags = (Integer) changedArg;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    q1.y0_2.b((x2.f_2) second, null, w0.n1_2.g(k2.n_2.a, 20), ((ColorScheme) first).textSecondary,
                            composer, 48, 0);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            }
            case 28:
                app.chat.OverlayScreensKt.showDialogHeader((String) first, (g7.a_2) second, composer,
                        t1.p_2.A(changed | 1));
                return s6.o_2.a;
            default:
                throw new IllegalStateException("no composable lambda of kind " + kind);
        }
    }
}
