/*
 * Captures the arguments of one ScreensKt.showThreadRow call and repeats that call on invoke,
 * ignoring the changedArg it is given.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry for a thread row.
public final class SectionContent implements Function2 { public final ThreadItem state; public final long delayMillis;
/**
 * flags is the final argument of showThreadRow, after the value derived from mask.
 */
public final boolean isEnabled; public final Function0 onClick; public final int mask; public final int flags;
    public SectionContent(final ThreadItem state, final long delayMillis, final boolean isEnabled, final Function0 onClick, final int mask, final int flags) {
        super();
        this.state = state;
        this.delayMillis = delayMillis;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.mask = mask;
        this.flags = flags;
    }

@Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // mask gets bit 0 forced on before t1.p_2.A, so 4 becomes 5, while flags passes unchanged.
        ScreensKt.showThreadRow(state, delayMillis, isEnabled, onClick, ((t1.e0) composerArg), t1.p_2.A(mask | 1), flags);
        return Unit.INSTANCE;
    }
}
