package i3;

/** Stand-in (renderer): MeasureResult: a node view whose policy is the app's own reads its size and placement block (androidx.compose.ui.node.MeasuredLayout). */
public interface q0_2 {
    /**
     * The name R8 gave a lazy layout's prefetch handle as well (an R8-merged slice, app.chat.DispatchLambda kind 12,
     * cancels them on dispose); a measure result has nothing prefetched to cancel.
     */
    default void b() {
    }
}
