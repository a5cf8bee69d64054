package b3;

/** Stand-in (renderer, compile-level): NearestRangeKeyIndexMap under its Java name: the keys of the items in a range. */
public class a_2 {
    public final m7.d_2 a;
    public final Object b;

    public a_2(m7.d_2 nearestRange, Object intervalContent) {
        this.a = nearestRange;
        this.b = intervalContent;
    }
}
