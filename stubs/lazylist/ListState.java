/*
 * Stand-in (renderer, compile-level): LazyListState as foundation's own lazy column reads it, under an invented
 * name; it is the renderer's list state (y0.r_2). The pieces the lazy layout hangs on it (beyond-bounds info,
 * remeasurement and placement modifiers, item animator, interactions, prefetch) stay empty: the view renderer
 * composes every item into a scroll view.
 */
package lazylist;

import androidx.compose.ui.Modifier;

public class ListState extends y0.r_2 {
    public final Object boundsInfo = null;
    public final Modifier measureModifier = ui.BaseModifier.INSTANCE;
    public final Modifier layoutModifier = ui.BaseModifier.INSTANCE;
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public final Object interactionSource = null;
    public final Object prefetchState = null;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** LazyLayoutItemAnimator: its modifier draws the item animations (none here). */
    public static final class ItemAnimator {
        public final Modifier modifier = ui.BaseModifier.INSTANCE;
    }
}
