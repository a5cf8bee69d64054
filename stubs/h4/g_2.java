package h4;

/** Stand-in (renderer): a boxed DpOffset (two dp floats packed). */
public final class g_2 {
    public final long a;

    public g_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
