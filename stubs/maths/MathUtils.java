/* Invented name of kotlin.math.MathKt: roundToInt hands on to the real one (toSize belongs to Compose). */
package maths;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
