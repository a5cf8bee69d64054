/*
 * Re-runs ChatViewKt.renderWorkingStatus for the captured TurnWorking model, passing the composer
 * and t1.p_2.A(0x1); the kind value does not change the call.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link ChatViewKt#renderWorkingStatus}. */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final TurnWorking model;

    public ScreenContent(TurnWorking model, int flags, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        int kind = this.kind;
        // The second argument is cast to Integer, which throws for anything else; its value is
        // then dropped.
        t1.e0 composer = (t1.e0) value;
        ((Integer) value2).getClass();
        switch (kind) {
        case 0: {
            int changed = t1.p_2.A(0x1);
            ChatViewKt.renderWorkingStatus(model, composer, changed);
            break;
        }
        default: {
            int changed = t1.p_2.A(0x1);
            ChatViewKt.renderWorkingStatus(model, composer, changed);
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
