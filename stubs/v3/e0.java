package v3;

/**
 * Stand-in (renderer): SpanStyle under its Java name: a the foreground (colour), b font size, c weight, d style,
 * e synthesis, f family, g feature settings, h letter spacing, i baseline shift, j geometric transform, k locales,
 * l background, m decoration, n shadow. Unset values are null, or Unspecified for colours and text units.
 */
public final class e0 implements text.SpanAttributes {
    private static final long UNSPECIFIED_UNIT = 0x7fc00000L;

    public final g4.o_2 a;
    public final long b;
    public final z3.k c;
    public final z3.i_2 d;
    public final z3.j_2 e;
    public final z3.r_2 f;
    public final String g;
    public final long h;
    public final g4.a_2 i;
    public final g4.p_2 j;
    public final Object k;
    public final long l;
    public final g4.l_2 m;
    public final r2.k0_2 n;

    public e0(long color, long fontSize, z3.k fontWeight, long letterSpacing, long background, g4.l_2 decoration) {
        this(new g4.o_2(color), fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, background,
                decoration, null);
    }

    public e0(g4.o_2 foreground, long fontSize, z3.k fontWeight, z3.i_2 fontStyle, z3.j_2 synthesis, z3.r_2 family,
            String featureSettings, long letterSpacing, g4.a_2 baselineShift, g4.p_2 transform, Object locales,
            long background, g4.l_2 decoration, r2.k0_2 shadow) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = synthesis;
        this.f = family;
        this.g = featureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = transform;
        this.k = locales;
        this.l = background;
        this.m = decoration;
        this.n = shadow;
    }

    @Override
    public long getPackedColor() {
        return a.b();
    }

    /** This style with other's set values laid over it. */
    public e0 merge(e0 other) {
        if (other == null) {
            return this;
        }
        return new e0(other.a.b() != r2.u_2.g ? other.a : a, other.b != UNSPECIFIED_UNIT ? other.b : b,
                other.c != null ? other.c : c, other.d != null ? other.d : d, other.e != null ? other.e : e,
                other.f != null ? other.f : f, other.g != null ? other.g : g, other.h != UNSPECIFIED_UNIT ? other.h : h,
                other.i != null ? other.i : i, other.j != null ? other.j : j, other.k != null ? other.k : k,
                other.l != r2.u_2.g ? other.l : l, other.m != null ? other.m : m, other.n != null ? other.n : n);
    }
}
