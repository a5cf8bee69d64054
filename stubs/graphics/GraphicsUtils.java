package graphics;

/** Stand-in (renderer): ColorKt under an invented name. */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /** Color(argb) */
    public static long fromArgb(int argb) {
        return r2.u_2.fromArgb(argb);
    }

    /** TransformOrigin(pivotX, pivotY), packed as two floats */
    public static long transformOrigin(float pivotX, float pivotY) {
        return (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
    }
}
