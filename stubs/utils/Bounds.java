/* Stand-in (renderer): geometry helpers under an invented name: clamp (coerceIn) and isSimple (RoundRect.isSimple: one radius for every corner). */
package utils;

public final class Bounds {
    private Bounds() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static boolean isSimple(geometry.ShapeInfo roundRect) {
        long corner = roundRect.topLeft;
        return Float.intBitsToFloat((int) (corner >> 32)) == Float.intBitsToFloat((int) corner)
                && corner == roundRect.topRight && corner == roundRect.bottomRight && corner == roundRect.bottomLeft;
    }
}
