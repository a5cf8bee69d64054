package z3;

/** Stand-in (renderer): TypefaceResult.Immutable under its Java name: d the typeface. */
public final class t_2 {
    public final Object d;

    public t_2(Object typeface) {
        this.d = typeface;
    }
}
