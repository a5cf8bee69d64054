package layout;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): PaddingKt (w0.b_2) under an invented name. */
public final class Paddings {
    private Paddings() {
    }

    /** padding(horizontal, vertical) with defaults */
    public static k2.q_2 padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return w0.b_2.u((k2.q_2) modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) */
    public static k2.q_2 symmetric(Modifier modifier, float horizontal, float vertical) {
        return w0.b_2.t((k2.q_2) modifier, horizontal, vertical);
    }
}
