package r2;

/** Stand-in (renderer): ColorKt and RectangleShapeKt under their Java name. */
public final class a0_2 {
    /** RectangleShape */
    public static final i0_2 b = i0_2.a;

    private a0_2() {
    }

    /** toArgb */
    public static int u(long color) {
        return (int) (color >>> 32);
    }

    /** compositeOver: the foreground drawn over the background, source-over. */
    public static long i(long foreground, long background) {
        int f = u(foreground);
        int b = u(background);
        float fa = (f >>> 24) / 255f;
        float ba = (b >>> 24) / 255f;
        float outA = fa + ba * (1f - fa);
        if (outA == 0f) {
            return u_2.f;
        }
        int color = Math.round(outA * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float fc = ((f >> shift) & 0xff) / 255f;
            float bc = ((b >> shift) & 0xff) / 255f;
            float c = (fc * fa + bc * ba * (1f - fa)) / outA;
            color |= Math.round(c * 255f) << shift;
        }
        return u_2.fromArgb(color);
    }

    /** IntRect.toAndroidRect, or null for none */
    public static android.graphics.Rect s(h4.k rect) {
        return rect == null ? null : new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
    }
}
