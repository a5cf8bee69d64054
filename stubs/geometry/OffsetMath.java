/* Stand-in (renderer): Compose UI's Offset.times under an invented name, on packed (x, y) floats. */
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
}
