package n1;

/**
 * Stand-in (renderer, compile-level): foundation's MinLinesConstrainer under its Java name: a the layout direction, b the
 * resolved style, c the density, d the font-family resolver; h the last one made (shared). Only R8-merged slices
 * (app.AppHelpers.cachedTextStyle) make it; the renderer's text views size their lines themselves.
 */
public final class b_2 {
    public static b_2 h;

    public final h4.m_2 a;
    public final v3.m0_2 b;
    public final h4.d_2 c;
    public final z3.d_2 d;

    public b_2(h4.m_2 layoutDirection, v3.m0_2 style, h4.d_2 density, z3.d_2 fontFamilyResolver) {
        this.a = layoutDirection;
        this.b = style;
        this.c = density;
        this.d = fontFamilyResolver;
    }
}
