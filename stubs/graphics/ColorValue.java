/*
 * Stand-in (renderer): ColorKt under an invented name (FILL is Color.Black, packed; withAlpha is Color.copy(alpha)); an
 * R8-merged text-input slice (app.account.ScreenContent kind 0) also reads a boxed int value (a keyboard type) under it.
 */
package graphics;

public final class ColorValue {
    public static final long FILL = r2.u_2.fromArgb(0xff000000);

    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return r2.u_2.b(alpha, color);
    }
}
