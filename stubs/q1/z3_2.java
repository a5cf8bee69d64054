package q1;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.TextParams;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): material3 TextKt under its Java name; b is Text. */
public final class z3_2 {
    /** TextUnit.Unspecified, packed */
    static final long UNSPECIFIED_UNIT = 0x7fc00000L;

    private z3_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, onTextLayout, style). The default mask numbers Compose's own
     * parameters, among which autoSize (3), fontStyle (5) and textDecoration (9) are not passed.
     */
    public static void b(String text, k2.q_2 modifier, long color, long fontSize, z3.k fontWeight, z3.r_2 fontFamily,
            long letterSpacing, g4.k textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int mask) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, mask);
    }

    /** Text of a String or an AnnotatedString, with the default mask of Text(String). */
    public static void text(CharSequence text, k2.q_2 modifier, long color, long fontSize, z3.k fontWeight,
            z3.r_2 fontFamily, long letterSpacing, g4.k textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int mask) {
        Modifier m = (mask & (1 << 1)) != 0 || modifier == null ? k2.n_2.a : modifier;
        TextParams params = TextKt.textParams((mask & (1 << 17)) != 0 ? null : style,
                (mask & (1 << 2)) != 0 ? r2.u_2.g : color,
                (mask & (1 << 4)) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (mask & (1 << 6)) != 0 ? null : fontWeight,
                (mask & (1 << 8)) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                (mask & (1 << 10)) != 0 || textAlign == null ? Integer.MIN_VALUE : textAlign.a,
                (mask & (1 << 11)) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                (mask & (1 << 12)) != 0 ? 1 : overflow,
                (mask & (1 << 13)) != 0 || softWrap,
                (mask & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines,
                (mask & (1 << 15)) != 0 ? 1 : minLines);
        TextKt.TextNode(text, m, params, composer, 0);
    }
}
