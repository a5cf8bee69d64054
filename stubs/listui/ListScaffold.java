/*
 * Hands LazyColumn only the modifier, state and content; every other argument except the composer
 * is ignored.
 */
package listui;

import androidx.compose.foundation.lazy.LazyKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): LazyColumn under an invented name, its parameters in R8's order. */
public final class ListScaffold {
    private ListScaffold() {
    }

    public static void show(int changed, int mask, Function1 content, Object flingBehavior, androidx.compose.ui.Modifier modifier,
            Object verticalArrangement, Object horizontalAlignment, Composer composer, Object overscrollEffect,
            w0.e1_2 contentPadding, lists.ListItems state, boolean reverseLayout) {
        LazyKt.LazyColumn(modifier, (LazyListState) state, content, composer, 0, 0);
    }
}
