/*
 * Re-calls ScreensKt.showSectionLabel with the captured label and size, passing a fixed
 * t1.p_2.A(1) and 0 as the last two arguments whatever changedArg holds.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry for the section label.
public final class TitleContent implements Function2 { public final String label; public final float size;
@Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        ScreensKt.showSectionLabel(label, size, ((t1.e0) composerArg), t1.p_2.A(1), 0);
        return Unit.INSTANCE;
    }

    public TitleContent(final String label, final float size, final int flags) {
        super();
        this.label = label;
        this.size = size;
    }
}
