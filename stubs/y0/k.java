package y0;

/**
 * Stand-in (renderer, compile-level): LazyListMeasureResult under its Java name: f the result scrolled by a delta
 * without remeasuring (null when it can't be). The view renderer's lists are measured as views, so none is made;
 * only R8-merged slices (app.chat.DispatchLambda kind 14: the list's scroll consumer) read it.
 */
public class k {
    public k f(int delta, boolean updateAnimations) {
        return null;
    }
}
