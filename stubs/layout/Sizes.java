package layout;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): SizeKt (w0.n1_2) under an invented name. */
public final class Sizes {
    public static final w0.y_2 fill = w0.n1_2.a;

    private Sizes() {
    }

    public static k2.q_2 width(Modifier modifier, float width) {
        return w0.n1_2.l((k2.q_2) modifier, width);
    }
}
