package h4;

/** Stand-in (renderer): a boxed IntSize (width high, height low). */
public final class l_2 {
    public final long a;

    public l_2(long value) {
        this.a = value;
    }

    /** equals of two packed sizes */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
