package s0;

/**
 * Stand-in (renderer, compile-level): foundation's ScrollingLogic under its Java name: k_2 its latest scroll scope,
 * c performs a scroll of a packed offset from a source. The view renderer scrolls with its ScrollView, so none is
 * made; only R8-merged slices (app.account.PositionUpdateTask kind 1, TaskCoroutine) read it.
 */
public class f3_2 {
    public Object k_2;
    /** latestScrollSource (1 = UserInput), the source c scrolls with. */
    public int j = 1;

    public long c(Object scope, long offset, int source) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }
}
