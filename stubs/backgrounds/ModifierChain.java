package backgrounds;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Stand-in (renderer): BackgroundKt and ClickableKt (q0.o_2) under an invented name. */
public final class ModifierChain {
    private ModifierChain() {
    }

    public static k2.q_2 background(Modifier modifier, long color, r2.l0_2 shape) {
        return q0.o_2.d((k2.q_2) modifier, color, shape);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults */
    public static k2.q_2 clickable(Modifier modifier, boolean enabled, String onClickLabel, s3.i_2 role, Function0 onClick,
            int mask) {
        return q0.o_2.i((k2.q_2) modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
