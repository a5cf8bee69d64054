package scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in (renderer): ScrollKt (q0.o_2) under an invented name. */
public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState() */
    public static ScrollState rememberState(Composer composer) {
        return q0.o_2.o(composer);
    }

    /** verticalScroll(state, enabled) */
    public static k2.q_2 scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        // Non-k2.q_2 modifiers throw ClassCastException here; verticalScroll accepts any Modifier.
        return q0.o_2.p((k2.q_2) modifier, state, enabled);
    }
}
