/*
 * Holds the label, enabled state, click action and two flag words of one TextButton call, and
 * replays that call with the supplied composer; the changedArg it is handed is not read.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped ComposeWidgets.TextButton with the arguments it was called with. */
public final class TextActionLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final g7.a_2 onClick;
    public final int changed;
    public final int defaults;

    public TextActionLambda(String label, boolean enabled, g7.a_2 onClick, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed gets bit 0 set before t1.p_2.A, so 6 becomes 7; defaults is passed through
        // as stored.
        ComposeWidgets.TextButton(label, enabled, onClick, (t1.e0) composer, t1.p_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
