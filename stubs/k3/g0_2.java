package k3;

/**
 * Stand-in (renderer): LayoutNode as the merged focus and semantics code walks it: H its node chain, u() its
 * parent. The view renderer's nodes are views, so no layout node is made.
 */
public abstract class g0_2 {
    public final c1_2 H = new c1_2();

    /** parent */
    public abstract g0_2 u();
}
