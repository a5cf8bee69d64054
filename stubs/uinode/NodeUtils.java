/* Stand-in (renderer): DelegatableNodeKt.requireLayoutNode (k3.k.x) under an invented name; the renderer attaches no node. */
package uinode;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static k3.g0_2 requireLayoutNode(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
