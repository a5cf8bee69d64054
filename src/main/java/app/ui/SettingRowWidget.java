package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped widget with the arguments it was called with; kind 0 is ComposeWidgets.Icon. */
public final class SettingRowWidget implements Function2 {
    public final int changed;
    public final int kind;
    public final x2.f_2 icon;

    public SettingRowWidget(int changed, int kind, x2.f_2 icon) {
        this.changed = changed;
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeWidgets.Icon(icon, (t1.e0) composer, t1.p_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
