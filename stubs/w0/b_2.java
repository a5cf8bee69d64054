package w0;

import androidx.compose.foundation.layout.InsetsPaddingElement;
import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;

/** Stand-in (renderer): PaddingKt, WindowInsetsPaddingKt and SpacerKt under their Java name. */
public final class b_2 {
    private b_2() {
    }

    /** padding(all) */
    public static k2.q_2 s(k2.q_2 modifier, float all) {
        return modifier.c(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical) */
    public static k2.q_2 t(k2.q_2 modifier, float horizontal, float vertical) {
        return modifier.c(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical */
    public static k2.q_2 u(k2.q_2 modifier, float horizontal, float vertical, int mask) {
        return t(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 */
    public static k2.q_2 w(k2.q_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.c(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** systemBarsPadding */
    public static k2.q_2 x(k2.q_2 modifier) {
        return modifier.c(new InsetsPaddingElement("systemBars"));
    }

    /** Spacer(modifier) */
    public static void d(k2.q_2 modifier, Composer composer) {
        LayoutsKt.Spacer(modifier, composer, 0);
    }

    /** The window-insets sides of WindowInsets.only that the callers combine (WindowInsetsSides.Horizontal). */
    public static final int j = 0x5 | 0xa;

    /** WindowInsets(left, top, right, bottom) with defaults: bits 1, 2, 4, 8 make that side 0 */
    public static r1_2 e(int left, int mask) {
        return new r1_2((mask & 1) != 0 ? 0 : left, 0, 0, 0);
    }

    /** windowInsetsPadding(insets): the host has no insets to pad by */
    public static k2.q_2 C(k2.q_2 modifier, r1_2 insets) {
        return modifier.c(new InsetsPaddingElement("windowInsets"));
    }

    /** imePadding */
    public static k2.q_2 B(k2.q_2 modifier) {
        return modifier.c(new InsetsPaddingElement("ime"));
    }

    /** safeDrawingPadding */
    public static k2.q_2 g(k2.q_2 modifier) {
        return modifier.c(new InsetsPaddingElement("safeDrawing"));
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content): its items in a row */
    public static void a(k2.q_2 modifier, f_2 horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        androidx.compose.ui.layout.LayoutKt.Layout(androidx.compose.material3.Slots.inScope(k1_2.a, content), modifier,
                new j1_2(horizontalArrangement.getSpacing(), 0), composer, 0, 0);
    }
}
