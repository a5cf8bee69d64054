/*
 * Holds the arguments of one PanelsKt.showIconItem call and, when invoked with a composer, calls
 * showIconItem again with that same icon, label, description, pick callback and defaults.
 */
package e2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link app.chat.PanelsKt#showIconItem}. */
public final class d_2 implements Function2 {
    public final x2.f_2 icon;
    public final String label;
    public final String desc;
    public final g7.a_2 onPick;
    public final int changed;
    public final int defaults;

    public d_2(x2.f_2 icon, String label, String desc, g7.a_2 onPick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.desc = desc;
        this.onPick = onPick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        t1.e0 composer = (t1.e0) value;
        ((Integer) value2).getClass();
        // changed gets its lowest bit set before it passes through t1.p_2.A; defaults goes through
        // unchanged.
        app.chat.PanelsKt.showIconItem(icon, label, desc, onPick, composer, t1.p_2.A(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
