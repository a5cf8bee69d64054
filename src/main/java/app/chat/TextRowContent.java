/*
 * Captures the arguments of OverlayScreensKt.showSendDialog and forwards them on invoke with the
 * composer and t1.p_2.A(flags | 1). state and onClick are cast to g7.c_2 and g7.a_2 only at call
 * time, so a lambda of another type fails when invoked, not when constructed.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link OverlayScreensKt#showSendDialog}. */
public final class TextRowContent implements Function2 {
    public final String label;
    public final String hint;
    public final String value;
    public final String tag;
    public final int variant;
    public final Function1 state;
    public final Function0 onClick;
    public final int flags;

    public TextRowContent(String label, String hint, String value, String tag, int variant, Function1 state, Function0 onClick, int flags) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.tag = tag;
        this.variant = variant;
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object active, Object activeElement) {
        t1.e0 composer = (t1.e0)active;
        ((Integer)activeElement).getClass();

        // flags | 1 sets the lowest bit: flags 4 gives 5, and flags 1 stays 1.
        int _Composable = t1.p_2.A(flags | 1);

        OverlayScreensKt.showSendDialog(label, hint, value, tag, variant, (g7.c_2) state, (g7.a_2) onClick, composer, _Composable);

        return Unit.INSTANCE;
    }
}
