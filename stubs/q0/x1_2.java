package q0;

/**
 * Stand-in (renderer, compile-level): foundation's ScrollState as R8-merged slices read it (its Saver,
 * app.account.DispatchLambda kind 6): a the scroll value. The renderer's own scroll state is
 * androidx.compose.foundation.ScrollState, which its ScrollView follows.
 */
public class x1_2 {
    public final t1.b1_2 a;

    public x1_2(int initial) {
        this.a = new t1.b1_2(initial);
    }
}
