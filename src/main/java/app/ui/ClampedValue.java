/*
 * Holds one float and, on each invoke, returns it passed through i8.l_2.E with the bounds 0.0 and
 * 1.0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClampedValue implements functions.Action { public final float value;
    public ClampedValue(final float value) {
        super();
        this.value = value;
    }

@Override
    public final Object invoke() {
        // Clamps the value into 0..1.
        return i8.l_2.E(value, 0.0F, 1.0F);
    }
}
