package k3;

/**
 * Stand-in (renderer): LayoutNode as the merged focus, semantics and positioning code walks it: H its node chain, u() its
 * parent, y() its children (u1.b_2), I its layout delegate (I.d the layout state) and I() whether it is placed, O
 * whether it needs an on-positioned callback, P its callback count, Q whether it is deactivated, p()/q() whether it
 * needs a remeasure or relayout, e its semantics id, w() its collapsed semantics, n() its children as a list, v() its
 * place order. The view renderer's nodes are views, so no layout node is made.
 */
public abstract class g0_2 {
    public final c1_2 H = new c1_2();
    /** nodes: the node chain again, under the name Kotlin slices read it */
    public final c1_2 nodes = H;
    public final Delegate I = new Delegate();
    public boolean O;
    public int P;
    public boolean Q;
    /** semanticsId */
    public int e;

    /** LayoutNodeLayoutDelegate: d the layout state. */
    public static final class Delegate {
        public c0_2 d = c0_2.Idle;
    }

    /** isPlaced */
    public abstract boolean I();

    /** measurePending */
    public abstract boolean p();

    /** layoutPending */
    public abstract boolean q();

    /** children */
    public abstract u1.b_2 y();

    /** collapsedSemantics */
    public abstract androidx.compose.ui.semantics.SemanticsConfiguration w();

    /** the children as a list (an l0.g0_2 over y()) */
    public abstract l0.g0_2 n();

    /** placeOrder */
    public abstract int v();

    /** parent */
    public abstract g0_2 u();
}
