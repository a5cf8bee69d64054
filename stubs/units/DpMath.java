package units;

/** Stand-in (renderer): Dp's equality under an invented name. */
public final class DpMath {
    private DpMath() {
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
