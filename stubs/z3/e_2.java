package z3;

import android.graphics.Typeface;

/**
 * Stand-in (renderer): FontFamilyResolverImpl under its Java name: b resolves a family, weight, style (1 italic) and
 * synthesis to a typeface, a does so for a TypefaceRequest. The renderer bundles no fonts, so every family is the
 * platform's default one in the asked weight and style.
 */
public class e_2 {
    public Object b(Object fontFamily, Object fontWeight, Object fontStyle, Object fontSynthesis) {
        int weight = fontWeight instanceof k ? ((k) fontWeight).d : 400;
        boolean italic = fontStyle instanceof Integer && (Integer) fontStyle == 1;
        return new t_2(Typeface.create(Typeface.DEFAULT, weight, italic));
    }

    public t_2 a(s_2 request) {
        return (t_2) b(request.a, request.b, request.c, request.d);
    }
}
