/*
 * Calls OverlayScreensKt.showIcon again with the stored changed flags and the composer it is
 * handed.
 */
package d1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link app.chat.OverlayScreensKt#showIcon}. */
public final class v2_2 implements Function2 {
    public final int changed;

    public v2_2(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        t1.e0 composer = (t1.e0) value;
        ((Integer) value2).getClass();
        // value2 is only cast, which throws on null or a non-Integer, and is otherwise unused;
        // changed gets its lowest bit set before t1.p_2.A.
        app.chat.OverlayScreensKt.showIcon(t1.p_2.A(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
