package k3;

/**
 * Stand-in (renderer): DelegatableNodeKt: the helpers a Modifier.Node uses to reach its layout. The view renderer
 * attaches no node to a layout, so a node asking for its coordinates or its layout node is not attached.
 */
public final class k {
    private k() {
    }

    /** requireLayoutCoordinates */
    public static h1_2 w(k2.p_2 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** requireLayoutNode */
    public static g0_2 x(k2.p_2 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** currentValueOf(local): the renderer attaches no node, so a node reading a local is not attached. */
    public static Object h(k2.p_2 node, androidx.compose.runtime.CompositionLocal local) {
        throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
    }

    /** requireCoordinator(kind): the renderer attaches no node. */
    public static h1_2 v(k2.p_2 node, int kind) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** MutableVector.pop of a node stack, or null when there is none or it is empty. */
    public static k2.p_2 e(u1.b_2 stack) {
        if (stack == null || stack.f == 0) {
            return null;
        }
        return (k2.p_2) stack.k(stack.f - 1);
    }
}
