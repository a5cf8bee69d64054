/*
 * Holds the text, enabled flag, style and flag values for one ComposeWidgets.TextButton call, made
 * when e runs with a composer.
 */
package app.ui;

import g7.a_2;
import g7.e_2;
import s6.Unit;
import t1.e0;
import t1.p_2;

public final class TextAction implements e_2 {
    public final String text;
    public final boolean enabled;
    public final a_2 style;
    public final int changed;
    public final int mask;

    public TextAction(String text, boolean enabled, a_2 style, int changed, int mask) {
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        e0 composer = (e0) arg1;
        // changed gets bit 0 set before p_2.A converts it; mask goes through unchanged, and e
        // returns Unit.a.
        int changedFlags = p_2.A(this.changed | 1);
        ComposeWidgets.TextButton(this.text, this.enabled, this.style, composer, changedFlags, this.mask);
        return Unit.a;
    }
}
