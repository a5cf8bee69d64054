/*
 * Holds the arguments for one ComposeWidgets.Section call and makes that call when invoked with a
 * composer, returning Unit.a.
 */
package app.ui;

import e2.g_2;
import g7.e_2;
import s6.Unit;
import t1.e0;
import t1.p_2;

public final class SelectableRow implements e_2 {
    public final String title;

    public final boolean enabled;
    public final boolean selected;
    public final g_2 icon;
    public final int changed;
    public final int defaults;

    public SelectableRow(String title, boolean enabled, boolean selected, g_2 icon, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        e0 composer = (e0) arg1;
        // Bit 0 is set on the captured changed flags before p_2.A converts them; the second
        // argument of e is not read, and defaults is passed through unchanged.
        int changedFlags = p_2.A(this.changed | 1);
        ComposeWidgets.Section(this.title, this.enabled, this.selected, this.icon, composer, changedFlags, this.defaults);
        return Unit.a;
    }
}
