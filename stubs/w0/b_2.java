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
}
