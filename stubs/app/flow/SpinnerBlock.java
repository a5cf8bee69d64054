package app.flow;

import androidx.compose.runtime.Composer;

/** Stand-in (renderer): material3 CircularProgressIndicator (q1.b3_2.a) under an invented name. */
public final class SpinnerBlock {
    private SpinnerBlock() {
    }

    public static void show(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed) {
        q1.b3_2.a((k2.q_2) modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed);
    }
}
