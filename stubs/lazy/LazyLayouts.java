/*
 * Stand-in (renderer, compile-level): foundation's lazy layout pieces under an invented name: boundsModifier =
 * lazyLayoutBeyondBoundsModifier, semanticsModifier = lazyLayoutSemantics, layout = LazyLayout. The view renderer's
 * LazyColumn composes every item into a scroll view and measures nothing lazily, so no beyond-bounds or semantics
 * node is added and its own LazyColumn stands in for layout; only the R8-merged lazy column slice
 * (auth.util.AuthUtils.lazyColumn, which nothing calls) names these.
 */
package lazy;

import androidx.compose.ui.Modifier;

import kotlin.reflect.KProperty0;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    public static ui.ElementModifier boundsModifier(lazylist.ListBeyondBounds bounds, Object boundsInfo, gestures.Orientation orientation) {
        return ui.BaseModifier.INSTANCE;
    }

    public static Modifier semanticsModifier(Modifier modifier, KProperty0<?> itemProvider, lazylist.ListSemantics semantics,
            gestures.Orientation orientation, boolean userScrollEnabled) {
        return modifier;
    }

    public static void layout(KProperty0<?> itemProvider, Modifier modifier, Object prefetchState, lazylist.ListMeasurePolicy policy,
            runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("the view renderer's LazyColumn lays out its items");
    }
}
