package o1;

/** Stand-in (renderer): the selection magnifier's unspecified position under its Java name: a is AnimationVector2D(NaN, NaN). */
public final class a1_2 {
    private a1_2() {
    }

    public static final o0.m_2 a = new o0.m_2(Float.NaN, Float.NaN);
}
