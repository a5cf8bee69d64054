/* Stand-in (renderer): Compose UI's Size under an invented name, on the packed value (width high, height low, as float bits). */
package geometry;

public final class Size {
    private Size() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
