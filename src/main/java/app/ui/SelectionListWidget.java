/*
 * Stores one ComposeWidgets.SelectionList call's arguments, and invoke repeats that call with the
 * composer it is handed. invoke ignores its second argument and uses changed with the lowest bit
 * set.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped ComposeWidgets.SelectionList with the arguments it was called with. */
public final class SelectionListWidget implements Function2 {
    /**
     * This is a raw List, so nothing here checks its elements. They reach SelectionList as given.
     */
    public final List options;
    public final String chosen;
    public final float spacing;
    public final g7.c_2 onPick;
    public final int changed;

    public SelectionListWidget(List options, String chosen, float spacing, g7.c_2 onPick, int changed) {
        this.options = options;
        this.chosen = chosen;
        this.spacing = spacing;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeWidgets.SelectionList(options, chosen, spacing, onPick, (t1.e0) composer, t1.p_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
