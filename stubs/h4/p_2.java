package h4;

/** Stand-in (renderer): a boxed TextUnitType (a: 0 unspecified, 1 << 32 sp, 2 << 32 em); a(x, y) is equals. */
public final class p_2 {
    public final long a;

    public p_2(long type) {
        this.a = type;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
