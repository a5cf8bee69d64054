package z3;

/** Stand-in (renderer): TypefaceRequest under its Java name: a the font family, b the weight, c the style, d the synthesis, e the resource loader's cache key. */
public final class s_2 {
    public final Object a;
    public final k b;
    public final int c;
    public final int d;
    public final Object e;

    public s_2(Object fontFamily, k fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = cacheKey;
    }
}
