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

    /*
     * ScrollingLogic's conversions as R8-merged drag slices (app.account.TaskCoroutine selector 11,
     * app.playback.PlaybackCoroutine kind 2) read them: e and h reverse an offset where the logic is reversed, i takes
     * an offset's value on the logic's axis, d makes an offset on that axis, g takes a (packed) offset's value on it.
     * They refuse like c: nothing scrolls through this logic.
     */
    public long e(long offset) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    public long h(long offset) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    public float i(long offset) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    public long d(float value) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    public float g(long offset) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    public long c(Object scope, long offset, int source) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }
}
