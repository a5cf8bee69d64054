package s3;

/**
 * Stand-in (renderer, compile-level): SemanticsNode under its Java name: k() its configuration, l() its parent, c its
 * layout node, g() its bounds in the root; j(mask, node) its children. The view renderer's views give the platform
 * their own accessibility nodes, so no semantics tree is made; only R8-merged accessibility slices read it.
 */
public abstract class q_2 {
    public k3.g0_2 c;

    public abstract androidx.compose.ui.semantics.SemanticsConfiguration k();

    public abstract q_2 l();

    public abstract q2.c_2 g();

    public static java.util.List j(int mask, q_2 node) {
        throw new UnsupportedOperationException("the view renderer makes no semantics tree");
    }
}
