/* Stand-in (renderer): ColorKt under an invented name: FILL is Color.Black (packed), withAlpha is Color.copy(alpha). */
package graphics;

public final class ColorValue {
    public static final long FILL = r2.u_2.fromArgb(0xff000000);

    private ColorValue() {
    }

    public static long withAlpha(float alpha, long color) {
        return r2.u_2.b(alpha, color);
    }
}
