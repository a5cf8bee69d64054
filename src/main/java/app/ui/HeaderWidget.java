/*
 * One restart lambda serves two composables, and kind picks the branch. The untyped fields first
 * and second hold either the header's title and subtitle or the bar action and the palette. Each
 * constructor fills them differently, so the casts in invoke hold only when kind matches the
 * constructor that was used.
 */
package app.ui;

import app.icons.ColorScheme;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 recomposes a skipped ComposeWidgets.Header with its arguments; kind 1 is the top bar action's
 * icon, in the palette's text colour.
 */
public final class HeaderWidget implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public HeaderWidget(int changed, int kind, String title, String subtitle) {
        this.changed = changed;
        this.kind = kind;
        this.first = title;
        this.second = subtitle;
    }

    /**
     * This constructor sets changed to 0. The icon branch never reads it and takes its flags from
     * changedArg instead.
     */
    public HeaderWidget(int kind, BarAction action, ColorScheme palette) {
        this.changed = 0;
        this.kind = kind;
        this.first = action;
        this.second = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        // Any kind other than 0 falls through to the icon branch, not just kind 1.
        if (kind == 0) {
            ComposeWidgets.Header((String) first, (String) second, composer, t1.p_2.A(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // changedArg is unboxed as an Integer, so a null or a value of another type throws here.
        int flags = (Integer) changedArg;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            BarAction action = (BarAction) first;
            q1.y0_2.b(action.icon, action.label, null, ((ColorScheme) second).text, composer, 0, 4);
        } else {
            // When the check on the flags fails, composer.R is called and no icon is drawn.
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
