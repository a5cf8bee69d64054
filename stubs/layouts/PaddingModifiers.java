package layouts;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): PaddingKt (w0.b_2) under an invented name. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(horizontal, vertical) with defaults */
    public static k2.q_2 padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return w0.b_2.u((k2.q_2) modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with defaults */
    public static k2.q_2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return w0.b_2.w((k2.q_2) modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with defaults */
    public static k2.q_2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return w0.b_2.u((k2.q_2) modifier, horizontal, vertical, mask);
    }

    /** padding(paddingValues) */
    public static k2.q_2 modifierOf(Modifier modifier, w0.e1_2 padding) {
        return w0.b_2.w((k2.q_2) modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }
}
