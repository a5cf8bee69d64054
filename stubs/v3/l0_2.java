package v3;

/**
 * Stand-in (renderer): TextRange under its Java name: a boxes the packed value (start high, end low); the
 * statics take the packed value: f min, e max, d length, c collapsed, g reversed, a/b equals; b is TextRange.Zero.
 */
public final class l0_2 {
    /** TextRange.Zero */
    public static final long b = 0L;
    /** The companion's marker: read where the decompiled code touched TextRange.Companion. */
    public static final int c = 0;

    public final long a;

    public l0_2(long packed) {
        this.a = packed;
    }

    private static int start(long packed) {
        return (int) (packed >> 32);
    }

    private static int end(long packed) {
        return (int) packed;
    }

    public static int f(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int e(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static int d(long packed) {
        return e(packed) - f(packed);
    }

    public static boolean c(long packed) {
        return start(packed) == end(packed);
    }

    /** reversed: the start lies after the end */
    public static boolean g(long packed) {
        return start(packed) > end(packed);
    }

    public static boolean a(long packed, Object other) {
        return other instanceof l0_2 && ((l0_2) other).a == packed;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String h(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return a(a, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
