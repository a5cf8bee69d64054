package nav;

import app.chat.ComposerState;
import app.icons.ColorScheme;

/**
 * Composable lambdas under one merged name, chosen by kind: 1 is the composer field's decoration, the
 * placeholder in the muted colour while the text is empty, then the field itself.
 */
public final class NavigationCallbackHolder implements g7.f_2 {
    public final ComposerState state;
    public final ColorScheme palette;
    public final String placeholder;
    public final int kind;

    public NavigationCallbackHolder(ComposerState state, ColorScheme palette, String placeholder, int kind) {
        this.state = state;
        this.palette = palette;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public Object d(Object innerField, Object composerArg, Object changedArg) {
        if (kind != 1) {
            throw new IllegalStateException("no composable lambda of kind " + kind);
        }
        t1.e0 composer = (t1.e0) composerArg;
        if (state.text.isEmpty()) {
            composer.W(-1419307440);
            q1.z3_2.b(placeholder, null, palette.textMuted, q8.b_2.x(16), null, null, 0L, null, q8.b_2.x(22), 0, false,
                    1, 0, null, null, composer, 0, 0,
                    (1 << 1) | (1 << 6) | (1 << 8) | (1 << 10) | (1 << 12) | (1 << 13) | (1 << 15) | (1 << 17));
            composer.p(false);
        } else {
            composer.W(-1419216362);
            composer.p(false);
        }
        ((kotlin.jvm.functions.Function2) innerField).invoke(composer, 0);
        return s6.o_2.a;
    }
}
