package d4;

/**
 * Stand-in (renderer, compile-level): AndroidParagraphIntrinsics under its Java name: made for a text and style, c()
 * and a() its max and min intrinsic widths. Only R8-merged slices (com.getcapacitor.z_2 kind 2, the background text
 * measurement) make it; the view renderer's TextViews measure text themselves.
 */
public class d_2 {
    /** The font family resolver (h) and the resolved typefaces that may still change (m), read by ComposeLambda kind 0. */
    public Object h;
    public app.text.resources.p_2 m;

    public d_2(String text, v3.m0_2 style, java.util.List spanStyles, java.util.List placeholders, z3.d_2 fontFamilyResolver,
            h4.c_2 density) {
        this.h = fontFamilyResolver;
    }

    public float c() {
        throw new UnsupportedOperationException("the view renderer's TextViews measure text themselves");
    }

    public float a() {
        throw new UnsupportedOperationException("the view renderer's TextViews measure text themselves");
    }
}
