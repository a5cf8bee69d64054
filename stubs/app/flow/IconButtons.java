package app.flow;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in (renderer): material3 IconButtonKt (q1.d3_2.d) under an invented name. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void show(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int mask) {
        q1.d3_2.d(onClick, (k2.q_2) modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }
}
