package app.flow;

import androidx.compose.runtime.Composer;

/** Stand-in (renderer): material3 IconKt (q1.y0_2) under an invented name. */
public final class IconBlock {
    private IconBlock() {
    }

    public static void show(vectors.SettingRowData imageVector, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Composer composer, int changed, int mask) {
        q1.y0_2.b((x2.f_2) imageVector, contentDescription, (k2.q_2) modifier, tint, composer, changed, mask);
    }
}
