package s0;

/**
 * Stand-in (renderer, compile-level): foundation's ContentInViewNode (the scrollable's bring-into-view handler) under
 * its Java name: x the viewport size, u the focused child's bounds, w whether they are tracked, v the queued
 * requests; M0 the viewport size, P0 the offset that brings a rect into view, N0 whether a rect is in view, L0 the
 * scroll still needed. The view renderer scrolls with its ScrollView and attaches no nodes, so none is made; only
 * R8-merged slices (app.layout.LambdaDispatcher kinds 0 and 8) read it.
 */
public class z_2 extends k2.p_2 {
    public long x;
    public e3.d_2 u;
    public boolean w;
    public final r_2 v = new r_2();

    public long M0() {
        return x;
    }

    public long P0(q2.c_2 childBounds, long containerSize, long unused) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    /** isMaxVisible$default */
    public static boolean N0(z_2 node, q2.c_2 childBounds, long containerSize, long unused, int mask) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }

    /** calculateScrollDelta */
    public static float L0(z_2 node, u_2 spec, long unused) {
        throw new UnsupportedOperationException("the view renderer scrolls with its ScrollView");
    }
}
