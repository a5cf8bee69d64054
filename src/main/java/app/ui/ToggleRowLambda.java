/*
 * Captures the seven arguments of one ToggleRow call, label through changed, and calls ToggleRow
 * again with the composer it is given; the changedArg it receives is not read.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped ComposeWidgets.ToggleRow with the arguments it was called with. */
public final class ToggleRowLambda implements Function2 {
    public final String label;
    public final boolean checked;
    public final g7.c_2 onChange;
    public final String description;
    public final boolean selectable;
    public final boolean icon;
    public final int changed;

    public ToggleRowLambda(String label, boolean checked, g7.c_2 onChange, String description, boolean selectable,
            boolean icon, int changed) {
        this.label = label;
        this.checked = checked;
        this.onChange = onChange;
        this.description = description;
        this.selectable = selectable;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ToggleRow takes no defaults word, unlike the TextButton replay, so changed with bit 0
        // set (4 becomes 5) is the only flag value that goes through t1.p_2.A.
        ComposeWidgets.ToggleRow(label, checked, onChange, description, selectable, icon, (t1.e0) composer,
                t1.p_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
