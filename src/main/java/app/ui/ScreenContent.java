/*
 * Re-invokes ComposeWidgets.Button with the captured text, style, enabled, outlined and trailing
 * values as a Function2 of composer and change flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Function0 trailing;
    public final boolean outlined;
    public final ThemeStyle style;
    public final int flags;
    public final int composerFlags;

    public ScreenContent(
            String text,
            ThemeStyle style,
            boolean enabled,
            boolean outlined,
            Function0 trailing,
            int composerFlags,
            int flags) {
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.outlined = outlined;
        this.trailing = trailing;
        this. composerFlags = composerFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        // The incoming changedArg is ignored. composerFlags with bit 0 set goes through t1.p_2.A,
        // and flags is passed unchanged as the last argument.
        int changedB = t1.p_2.A(this.composerFlags | 1);
        // trailing must be a g7.a_2, or this cast throws ClassCastException.
        ComposeWidgets.Button(this.text, this.style, this.enabled, this.outlined, (g7.a_2) this.trailing, composer, changedB, flags);
        return Unit.INSTANCE;
    }
}
