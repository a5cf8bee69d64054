package q0;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.BorderElement;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.ScrollElement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in (renderer): foundation BackgroundKt, BorderKt, ClickableKt and ScrollKt under their Java name. */
public final class o_2 {
    private o_2() {
    }

    /** background(color, shape) */
    public static k2.q_2 d(k2.q_2 modifier, long color, r2.l0_2 shape) {
        return modifier.c(new BackgroundElement(color, shape));
    }

    /** border(width, color, shape) */
    public static k2.q_2 e(k2.q_2 modifier, float width, long color, r2.l0_2 shape) {
        return modifier.c(new BorderElement(width, color, shape));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: bit 1 enabled, bit 2 label, bit 4 role */
    public static k2.q_2 i(k2.q_2 modifier, boolean enabled, String onClickLabel, s3.i_2 role, Function0 onClick,
            int mask) {
        return modifier.c(new ClickableElement((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel,
                (mask & 4) != 0 || role == null ? -1 : role.a, onClick));
    }

    /** rememberScrollState() */
    public static ScrollState o(Composer composer) {
        return FoundationKt.rememberScrollState(composer, 0);
    }

    /** verticalScroll(state, enabled) */
    public static k2.q_2 p(k2.q_2 modifier, ScrollState state, boolean enabled) {
        return modifier.c(new ScrollElement(state, true));
    }

    /** Canvas(modifier, onDraw): the view renderer draws nothing, so the canvas is an empty view of its size. */
    public static void a(k2.q_2 modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier, composer, 0);
    }
}
