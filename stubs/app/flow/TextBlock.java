package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in (renderer): material3 TextKt (q1.z3_2) under an invented name: show is Text(String), render Text(AnnotatedString).
 * An R8-merged hit test (helpers.AppUtils.isPointInBounds, compile-level) reads a text node under the same name: node
 * its Modifier.Node, size its packed size; the view renderer makes none.
 */
public class TextBlock {
    public k2.p_2 node;
    public long size;

    protected TextBlock() {
    }

    public static void show(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            z3.k fontWeight, z3.r_2 fontFamily, long letterSpacing, g4.k textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        q1.z3_2.b(text, (k2.q_2) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    /**
     * Text(AnnotatedString, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, inlineContent, onTextLayout, style); the mask numbers Compose's parameters
     * as Text(String) does, with inlineContent 16, onTextLayout 17 and style 18.
     */
    public static void render(CharSequence text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            z3.k fontWeight, long letterSpacing, g4.k textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        int textMask = mask & 0xffff | ((mask >> 18) & 1) << 17;
        q1.z3_2.text(text, (k2.q_2) modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, textMask);
    }
}
