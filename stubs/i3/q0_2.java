package i3;

/** Stand-in (renderer): MeasureResult (the view renderer lays out its views itself, so nothing reads one). */
public interface q0_2 {
    /**
     * The name R8 gave a lazy layout's prefetch handle as well (an R8-merged slice, app.chat.DispatchLambda kind 12,
     * cancels them on dispose); a measure result has nothing prefetched to cancel.
     */
    default void b() {
    }
}
