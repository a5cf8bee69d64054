package graphics;

/** Stand-in (renderer): a boxed Color (r2.u_2) under an invented name; baseColor is Color.Unspecified. */
public class LongValue extends r2.u_2 {
    public static final long baseColor = r2.u_2.g;

    public LongValue(long color) {
        super(color);
    }

    /** Color.copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return r2.u_2.b(alpha, color);
    }
}
