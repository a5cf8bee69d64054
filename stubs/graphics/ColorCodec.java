package graphics;

/** Stand-in (renderer): ColorKt (r2.u_2, r2.a0_2) under an invented name: colours packed in longs. */
public final class ColorCodec {
    /** RectangleShape */
    public static final r2.i0_2 RECTANGLE = r2.a0_2.b;
    public static final r2.i0_2 defaultShape = r2.a0_2.b;

    private ColorCodec() {
    }

    /** Color(argb) from a long holding a 32-bit ARGB value */
    public static long fromArgb(long argb) {
        return r2.u_2.fromArgb((int) argb);
    }

    /** Color(argb) */
    public static long fromArgbInt(int argb) {
        return r2.u_2.fromArgb(argb);
    }

    /** Color.alpha */
    public static float alphaOf(long color) {
        return (r2.a0_2.u(color) >>> 24) / 255f;
    }

    /** Color.copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return r2.u_2.b(alpha, color);
    }
}
