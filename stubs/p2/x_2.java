package p2;

/**
 * Stand-in (renderer, compile-level): FocusTargetNode under its Java name: d the node itself, Q0 its focus state,
 * R0 invalidateFocus, T0 requestFocus. Only R8-merged focus code reads it (app.ui.ActionRunner kinds 7 and 8); the
 * view renderer attaches no modifier nodes, so the view's own focus stands for it.
 */
public class x_2 extends k2.p_2 {
    public final k2.p_2 d = this;
    private w_2 state = w_2.Inactive;

    /** focusState */
    public w_2 Q0() {
        return state;
    }

    /** invalidateFocus: the state is read again from the node's views. */
    public void R0() {
    }

    /** requestFocus */
    public static boolean T0(x_2 node) {
        if (node == null || !node.q) {
            return false;
        }
        node.state = w_2.Active;
        return true;
    }
}
