/*
 * Keeps the modifier, content and flags of one PanelsKt.showCard call and replays that call with a
 * new composer when invoked.
 */
package i1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link app.chat.PanelsKt#showCard}. */
public final class i_2 implements Function2 {
    public final k2.q_2 modifier;
    public final e2.g_2 content;
    public final int changed;
    public final int defaults;

    public i_2(k2.q_2 modifier, e2.g_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        t1.e0 composer = (t1.e0) value;
        ((Integer) value2).getClass();
        // Only changed is altered, with its lowest bit forced on before t1.p_2.A; modifier,
        // content and defaults are passed exactly as stored.
        app.chat.PanelsKt.showCard(modifier, content, composer, t1.p_2.A(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
