package p2;

/**
 * Stand-in (renderer, compile-level): FocusOwnerImpl under its Java name: c the root focus target, f() the active
 * target, c() clears focus from the root. Only R8-merged focus code (app.ui.ActionRunner kind 7) reads it.
 */
public class o_2 {
    public final x_2 c = new x_2();
    private x_2 active;

    /** activeFocusTargetNode */
    public x_2 f() {
        return active;
    }

    /** clearFocus from the root: no target stays active. */
    public void c() {
        active = null;
    }
}
