/* Stand-in (renderer): Compose UI's Offset.times and CornerRadius shrink under an invented name, on packed (x, y) floats. */
package geometry;

public final class OffsetMath {
    private OffsetMath() {
    }

    /** The packed offset with both coordinates multiplied by factor. */
    public static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The packed corner radius with both radii reduced by value, never below zero. */
    public static long shrink(float value, long radius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
