/* Stand-in (renderer): foundation's BasicTextField(String) (d1.q_2.a) under an invented name. */
package input;

import androidx.compose.runtime.Composer;

public final class TextInputField {
    private TextInputField() {
    }

    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, k2.q_2 modifier,
            boolean enabled, v3.m0_2 textStyle, d1.p1_2 keyboardOptions, d1.o1_2 keyboardActions, boolean singleLine,
            int maxLines, int minLines, a4.p0_2 visualTransformation, kotlin.jvm.functions.Function1 onTextLayout,
            r2.n0_2 cursorBrush, kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed,
            int changed1, int mask) {
        d1.q_2.a(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed,
                changed1, mask);
    }
}
