package app.callbacks;

import app.AppHelpers;
import app.icons.ColorScheme;
import app.thread.LevelMeterState;

/**
 * Callbacks with three captures, chosen by kind. 16 draws the dictation level meter (AppHelpers.levelMeter): one
 * rounded bar per kept level, centred on the middle line, the newest at the right end, bars and gaps of equal width.
 */
public final class ThreeArgCallback implements g7.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ThreeArgCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object g(Object arg) {
        if (kind != 16) {
            throw new IllegalStateException("no callback of kind " + kind);
        }
        LevelMeterState meter = (LevelMeterState) first;
        ColorScheme colors = (ColorScheme) second;
        t2.d_2 scope = (t2.d_2) arg;
        // Reading the counter makes each new level redraw the meter.
        ((t1.b1_2) third).g();
        long size = scope.d();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float bar = width / (LevelMeterState.SIZE * 2 - 1);
        int count = meter.size();
        for (int i = 0; i < count; i++) {
            float barHeight = Math.max(bar, height * Math.min(1f, meter.get(i)));
            float x = (LevelMeterState.SIZE - count + i) * 2 * bar;
            scope.N(colors.textSecondary, AppHelpers.packFloatPair(x, (height - barHeight) / 2),
                    AppHelpers.packFloatPair(bar, barHeight), AppHelpers.packFloatPair(bar / 2, bar / 2), t2.f_2.b);
        }
        return s6.o_2.a;
    }
}
