package v3;

/**
 * Stand-in (renderer): text SaversKt under its Java name: a(value, saver, scope) saves a value (false for null);
 * the savers of colours (p), offsets (x), text units (v), text unit types (w), link styles (i), annotation
 * range lists (a) and ranges (b). The packed values are saved as their longs.
 */
public final class c0_2 {
    public static final b0_2 p = new b0_2((scope, value) -> ((r2.u_2) value).a, saved -> new r2.u_2((Long) saved));
    public static final b0_2 x = new b0_2((scope, value) -> ((q2.b_2) value).a_3, saved -> new q2.b_2((Long) saved));
    public static final b0_2 v = new b0_2((scope, value) -> ((h4.o_2) value).a, saved -> new h4.o_2((Long) saved));
    public static final b0_2 w = new b0_2((scope, value) -> ((h4.p_2) value).a, saved -> new h4.p_2((Long) saved));
    public static final b0_2 i = new b0_2((scope, value) -> value, saved -> saved);
    public static final b0_2 a = new b0_2((scope, value) -> new java.util.ArrayList<>((java.util.List<?>) value),
            saved -> saved);
    public static final b0_2 b = new b0_2((scope, value) -> value, saved -> saved);

    private c0_2() {
    }

    public static Object a(Object value, b0_2 saver, h2.b_2 scope) {
        return value == null ? Boolean.FALSE : saver.e(scope, value);
    }
}
