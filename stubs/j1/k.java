package j1;

/**
 * Stand-in (renderer, compile-level): foundation's text toolbar node under its Java name: x the job showing the
 * toolbar, z0() the node's coroutine scope. The view renderer's text views bring the platform's toolbar.
 */
public class k extends k2.p_2 {
    public r7.g1_2 x;

    public r7.x_2 z0() {
        throw new UnsupportedOperationException("the view renderer attaches no nodes");
    }
}
