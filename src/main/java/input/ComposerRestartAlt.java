package input;

import app.chat.AttachmentUi;
import app.chat.ComposerState;
import app.chat.DictationComposer;
import app.icons.ColorScheme;
import app.icons.SettingsFlows;

/**
 * Composable lambdas of the composer: made with kind 7 (label, attachment, palette) it is the content of an
 * attachment's remove button, the close icon described by the label; made from (state, onEvent, modifier,
 * changed) it is DictationComposer.ComposerTextField's restart, recomposing it with the same arguments.
 */
public final class ComposerRestartAlt implements g7.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ComposerRestartAlt(String label, AttachmentUi attachment, ColorScheme palette, int kind) {
        this.kind = kind;
        this.first = label;
        this.second = attachment;
        this.third = palette;
        this.changed = 0;
    }

    public ComposerRestartAlt(ComposerState state, g7.c_2 onEvent, k2.q_2 modifier, int changed) {
        this.kind = -1;
        this.first = state;
        this.second = onEvent;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        if (kind == -1) {
            DictationComposer.ComposerTextField((ComposerState) first, (g7.c_2) second, (k2.q_2) third, composer,
                    t1.p_2.A(changed | 1));
            return s6.o_2.a;
        }
        if (kind != 7) {
            throw new IllegalStateException("no composable lambda of kind " + kind);
        }
        int flags = (Integer) changedArg;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            q1.y0_2.b((x2.f_2) SettingsFlows.closeIcon.getValue(), (String) first, w0.n1_2.g(k2.n_2.a, 16),
                    ((ColorScheme) third).textSecondary, composer, 432, 0);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
