/*
 * Holds one ComposeWidgets.SettingsItem call's arguments, including its optional content, icon and
 * click action. invoke repeats that call with the composer it receives. invoke ignores its second
 * argument and passes changed with the lowest bit set, plus defaults unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped ComposeWidgets.SettingsItem with the arguments it was called with. */
public final class SettingsItemWidget implements Function2 {
    public final String label;
    public final String value;
    public final String description;
    public final boolean primary;
    public final g7.e_2 content;
    public final x2.f_2 icon;
    public final g7.a_2 onClick;
    public final int changed;
    public final int defaults;

    public SettingsItemWidget(String label, String value, String description, boolean primary, g7.e_2 content,
            x2.f_2 icon, g7.a_2 onClick, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.description = description;
        this.primary = primary;
        this.content = content;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The parameter order must match SettingsItem, since the three leading Strings would still
        // compile if swapped. A composer that is not t1.e0 throws ClassCastException here.
        ComposeWidgets.SettingsItem(label, value, description, primary, content, icon, onClick, (t1.e0) composer,
                t1.p_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
