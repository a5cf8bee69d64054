/*
 * Stores the text, flag, changed and defaults words and a kind, and replays BodyText or Caption
 * with the supplied composer; both widgets take the same arguments, so one class serves both.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped text widget with its arguments: kind 0 ComposeWidgets.BodyText, 1 ComposeWidgets.Caption. */
public final class VersionLambda implements Function2 {
    public final String text;
    public final boolean flag;
    public final int changed;
    public final int defaults;
    public final int kind;

    public VersionLambda(String text, boolean flag, int changed, int defaults, int kind) {
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Any kind other than 0 goes to Caption, not only 1.
        if (kind == 0) {
            ComposeWidgets.BodyText(text, flag, (t1.e0) composer, t1.p_2.A(changed | 1), defaults);
        } else {
            ComposeWidgets.Caption(text, flag, (t1.e0) composer, t1.p_2.A(changed | 1), defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
