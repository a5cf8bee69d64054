package d1;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Stand-in (renderer): foundation's BasicTextFieldKt under its Java name; a is BasicTextField(String). */
public final class q_2 {
    private q_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox). The default mask numbers
     * Compose's own parameters, among which readOnly (4) and interactionSource (13) are not passed.
     */
    public static void a(String value, Function1 onValueChange, k2.q_2 modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            androidx.compose.ui.graphics.Brush cursorBrush, Function3 decorationBox, Composer composer, int changed,
            int changed1, int mask) {
        boolean single = (mask & (1 << 8)) == 0 && singleLine;
        // Unlike Compose's BasicTextField, which keeps at least minLines lines and hands each new
        // text layout to onTextLayout, this stub passes neither minLines nor onTextLayout on, and
        // gives the composer's changed flags as 0.
        BasicTextFieldKt.BasicTextFieldOf(value, onValueChange,
                (mask & (1 << 2)) != 0 || modifier == null ? k2.n_2.a : modifier,
                (mask & (1 << 3)) != 0 || enabled,
                (mask & (1 << 5)) != 0 || textStyle == null ? androidx.compose.ui.text.TextStyle.Companion.getDefault() : textStyle,
                (mask & (1 << 6)) != 0 || keyboardOptions == null ? p1_2.e : keyboardOptions,
                (mask & (1 << 7)) != 0 || keyboardActions == null ? new o1_2(null, null, null, 7) : keyboardActions,
                single,
                (mask & (1 << 9)) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines,
                (mask & (1 << 11)) != 0 || visualTransformation == null ? a4.o0_2.a : visualTransformation,
                (mask & (1 << 14)) != 0 ? null : cursorBrush,
                (mask & (1 << 15)) != 0 ? null : decorationBox,
                composer, 0, 0);
    }
}
