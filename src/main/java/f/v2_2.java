package f;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas R8 merged into one class, chosen by kind: 4 recomposes a skipped
 * app.chat.OverlayScreensKt.showDeleteConfirm with the arguments it was called with.
 */
public final class v2_2 implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public v2_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 4:
                app.chat.OverlayScreensKt.showDeleteConfirm((String) second, (g7.c_2) first, (t1.e0) composer,
                        t1.p_2.A(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart lambda of kind " + kind);
        }
    }
}
