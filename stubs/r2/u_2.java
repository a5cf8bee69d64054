package r2;

/**
 * Stand-in (renderer): Color under its Java name. A colour is a long holding the ARGB int in its high 32 bits,
 * as Compose packs an sRGB colour; a boxes one.
 */
public class u_2 {
    /** Transparent */
    public static final long f = 0L;
    /** Unspecified (Compose's packed value: its colour space id, not an sRGB colour) */
    public static final long g = 16L;

    public final long a;

    public u_2(long value) {
        this.a = value;
    }

    /** The packed colour of an ARGB int. */
    public static long fromArgb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((a << 24) | (argb & 0xffffff));
    }

    /** equals of two packed colours */
    public static boolean c(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
