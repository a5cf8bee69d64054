package clips;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): ClipKt (o2.g_2) under an invented name. */
public final class Effects {
    private Effects() {
    }

    public static k2.q_2 clip(Modifier modifier, r2.l0_2 shape) {
        return o2.g_2.a((k2.q_2) modifier, shape);
    }
}
