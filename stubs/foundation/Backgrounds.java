package foundation;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): BackgroundKt (q0.o_2.d) under an invented name. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static k2.q_2 background(Modifier modifier, long color, r2.l0_2 shape) {
        return q0.o_2.d((k2.q_2) modifier, color, shape);
    }
}
