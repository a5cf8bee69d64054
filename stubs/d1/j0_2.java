package d1;

/**
 * Stand-in (renderer, compile-level): the inner content lambda of foundation's CoreTextField under its Java name (the
 * field's layout with its selection, cursor and scroll modifiers). Only R8-merged slices
 * (app.account.FieldDecorationContent) make it; the renderer's BasicTextField is an EditText (d1.q_2).
 */
public final class j0_2 implements g7.e_2 {
    public j0_2(q1_2 state, v3.m0_2 textStyle, int minLines, int maxLines, w2_2 scrollerPosition, a4.e0 value,
            a4.p0_2 visualTransformation, k2.q_2 cursorModifier, k2.q_2 drawModifier, k2.q_2 onPositionedModifier,
            k2.q_2 magnifierModifier, a1.d_2 bringIntoViewRequester, o1.a2_2 manager, boolean showHandleAndMagnifier,
            g7.c_2 onTextLayout, a4.w_2 offsetMapping, h4.c_2 density) {
    }

    @Override
    public Object e(Object composer, Object changed) {
        throw new UnsupportedOperationException("the renderer's BasicTextField is an EditText");
    }
}
