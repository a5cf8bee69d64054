package p2;

/**
 * Stand-in (renderer, compile-level): FocusInvalidationManager under its Java name: a the owner, c the focus targets
 * and d the focus event nodes to invalidate, e whether an invalidation is scheduled. Only R8-merged focus code
 * (app.ui.ActionRunner kind 7) reads it.
 */
public class i_2 {
    public final o_2 a;
    public final l0.n0_2 c = new l0.n0_2();
    public final l0.n0_2 d = new l0.n0_2();
    public boolean e;

    public i_2(o_2 owner) {
        this.a = owner;
    }
}
