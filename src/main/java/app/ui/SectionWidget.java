/*
 * Captures one ComposeWidgets.Section call's title, its two flags and its content, so invoke can
 * make the same call again. invoke ignores its second argument. It sends changed with the lowest
 * bit set, plus defaults unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped ComposeWidgets.Section with the arguments it was called with. */
public final class SectionWidget implements Function2 {
    public final String title;
    public final boolean collapsed;
    public final boolean accented;
    public final e2.g_2 content;
    public final int changed;
    public final int defaults;

    public SectionWidget(String title, boolean collapsed, boolean accented, e2.g_2 content, int changed, int defaults) {
        this.title = title;
        this.collapsed = collapsed;
        this.accented = accented;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer argument is cast to t1.e0, so a composer of another type throws
        // ClassCastException here.
        ComposeWidgets.Section(title, collapsed, accented, content, (t1.e0) composer, t1.p_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
