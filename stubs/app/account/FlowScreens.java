package app.account;

import java.util.Map;

/**
 * Stand-in (renderer): BasicText's LayoutWithLinksAndInlineContent (foundation) under the name its restart lambda
 * (app.account.ScreenAction2) calls: the renderer's text view shows the annotated text with the given overflow, wrap
 * and line limits; links, inline content, selection and the style's spans are the view's own.
 */
public final class FlowScreens {
    private FlowScreens() {
    }

    /** Color, font size, weight, letter spacing, alignment, line height and style take their defaults. */
    private static final int DEFAULTS = 1 << 2 | 1 << 4 | 1 << 6 | 1 << 8 | 1 << 10 | 1 << 11 | 1 << 17;

    public static void showLogo(k2.q_2 modifier, v3.g_2 text, g7.c_2 onTextLayout, boolean hasInlineContent,
            Map inlineContent, v3.m0_2 style, int overflow, boolean softWrap, int maxLines, int minLines,
            z3.d_2 fontFamilyResolver, n1.i_2 selectionController, g7.c_2 color, t1.e0 composer, int changed,
            int changed1) {
        q1.z3_2.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, null,
                composer, DEFAULTS);
    }
}
