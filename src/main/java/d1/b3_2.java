/*
 * Keeps the title, back action, bar action, flag words and a kind for one AppBar call, and replays
 * that call with the supplied composer; the changedArg it receives is not read.
 */
package d1;

import app.ui.BarAction;
import app.ui.ComposeWidgets;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped widget with the arguments it was called with; kind 2 is ComposeWidgets.AppBar. */
public final class b3_2 implements Function2 {
    public final String title;
    public final g7.a_2 onBack;
    public final BarAction action;
    public final int changed;
    public final int defaults;
    public final int kind;

    public b3_2(String title, g7.a_2 onBack, BarAction action, int changed, int defaults, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // kind is not read, so every instance replays AppBar. defaults is passed back unchanged:
        // for example, 5 from TopBar when both the title and the action were null.
        ComposeWidgets.AppBar(title, onBack, action, (t1.e0) composer, t1.p_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
