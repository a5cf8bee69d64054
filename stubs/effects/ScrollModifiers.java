/*
 * Stand-in (renderer, compile-level): foundation's Modifier.scrollable under an invented name. The view renderer's
 * lists scroll with their ScrollView, so the modifier is handed back as it is; only the R8-merged lazy column slice
 * (auth.util.AuthUtils.lazyColumn, which nothing calls) names it.
 */
package effects;

import androidx.compose.ui.Modifier;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier scrollable(Modifier modifier, Object state, gestures.Orientation orientation, Overscroll overscroll,
            boolean enabled, gestures.Fling fling, Object interactionSource) {
        return modifier;
    }
}
