package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Composable text, chosen by kind: 0 a dialog's title, 1 a dialog's text (plain Text); 2 recomposes
 * ComposeWidgets.uppercaseText with the arguments it was called with.
 */
public final class TextLambda implements Function2 {
    public final int changed;
    public final String text;
    public final int kind;

    public TextLambda(int changed, String text, int kind) {
        this.changed = changed;
        this.text = text;
        this.kind = kind;
    }

    public TextLambda(String text, int kind) {
        this(0, text, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        if (kind == 2) {
            ComposeWidgets.uppercaseText(text, composer, t1.p_2.A(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            // Every parameter but the text is left to Text's defaults.
            q1.z3_2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3FFFE);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
