package app.flow;

import androidx.compose.runtime.Composer;

/** Stand-in (renderer): material3 HorizontalDivider (q1.d3_2.c) under an invented name. */
public class ButtonBlock {
    /** HorizontalDivider(modifier, thickness, color) with defaults */
    public static void render(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer,
            int changed, int mask) {
        q1.d3_2.c((k2.q_2) modifier, thickness, color, composer, changed, mask);
    }
}
