package app.gesture;

/**
 * Stand-in (renderer, compile-level): a foundation gesture node that its traverse key finds (an invented name): state
 * is what its traversal callback reads. Only R8-merged slices (app.ui.EventDispatcher kind 21) name it; the view
 * renderer attaches no nodes.
 */
public class GestureNode extends k2.p_2 implements k3.d2_2 {
    public Object state;
}
