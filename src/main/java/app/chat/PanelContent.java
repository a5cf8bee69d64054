/*
 * Captures the arguments of PanelsKt.showStatusSheet and calls it on every invoke with the
 * composer and t1.p_2.A(0x1), whatever the kind. callback must be a g7.c_2, because it is cast
 * just before the call.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link PanelsKt#showStatusSheet}. */
public final class PanelContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final PermissionMode selected;
    public final Function1 callback;

    public PanelContent(boolean enabled, PermissionMode selected, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        int kind = this.kind;
        t1.e0 composer = (t1.e0) value;
        ((Integer) value2).getClass();
        switch (kind) {
            case 0: {
                // Both branches give A the constant 0x1, so the kind value does not change the
                // call.
                int changed = t1.p_2.A(0x1);
                PanelsKt.showStatusSheet(enabled, selected, (g7.c_2) callback, composer, changed);
                break;
            }
            default: {
                int changed = t1.p_2.A(0x1);
                PanelsKt.showStatusSheet(enabled, selected, (g7.c_2) callback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
