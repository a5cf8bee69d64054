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
}
