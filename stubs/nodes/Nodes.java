/* Stand-in (renderer, compile-level): DelegatableNodeKt.currentValueOf (k3.k.h) under an invented name. */
package nodes;

public final class Nodes {
    private Nodes() {
    }

    public static Object currentValue(k2.p_2 node, androidx.compose.runtime.CompositionLocal local) {
        return k3.k.h(node, local);
    }
}
