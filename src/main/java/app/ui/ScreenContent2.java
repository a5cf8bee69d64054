/*
 * Replays one of two composable calls with arguments captured at construction. Kind 0 passes a
 * message, a long and an icon to ScreensKt.showIconLabel; kind 1 passes the long, a modifier and
 * content to r1.l_2.b. The changedArg given to invoke is ignored. Instead, the stored changed
 * value, with bit 0 set, goes through t1.p_2.A.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entries: kind 0 redraws an icon label, kind 1 the wrapped content.
public final class ScreenContent2 implements Function2 { public final int kind; public final long timeoutMillis; public final Object payload; public final Object options;
public final int changed;
@Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (kind) {
            case 0:
                {
                    final String message = ((String) payload);
                    final x2.f_2 icon = ((x2.f_2) options);
                    ScreensKt.showIconLabel(message, timeoutMillis, icon, ((t1.e0) composerArg), t1.p_2.A(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    final v3.m0_2 contentModifier = ((v3.m0_2) payload);
                    final e2.g_2 content = ((e2.g_2) options);
                    r1.l_2.b(timeoutMillis, contentModifier, content, ((t1.e0) composerArg), t1.p_2.A(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Parameter names do not match their use: the second argument fills timeoutMillis and the last
     * fills changed.
     */
    public ScreenContent2(final String content, final long activity, final x2.f_2 defaultModifier, final int vmId) {
        super();
        this.kind = 0;
        this.payload = content;
        this.timeoutMillis = activity;
        this.options = defaultModifier;
        this.changed = vmId;
    }

    /**
     * Here the first argument fills timeoutMillis and the modifier goes into payload.
     */
    public ScreenContent2(final long content, final v3.m0_2 modifier, final e2.g_2 defaultModifier, final int vmId) {
        super();
        this.kind = 1;
        this.timeoutMillis = content;
        this.payload = modifier;
        this.options = defaultModifier;
        this.changed = vmId;
    }
}
