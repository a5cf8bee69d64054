/*
 * Re-calls ComposeWidgets.Slider with the captured value, always passing t1.p_2.A(1) whatever
 * changedArg holds.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition entry for the slider.
public final class SliderContent implements Function2 { public final float value;
    public SliderContent(final int flags, final float value) {
        super();
        this.value = value;
    }

@Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        ComposeWidgets.Slider(value, ((t1.e0) composerArg), t1.p_2.A(1));
        return Unit.INSTANCE;
    }
}
