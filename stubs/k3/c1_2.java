package k3;

/** Stand-in (renderer): NodeChain, a layout node's modifier nodes: e the head, f the tail, d the inner coordinator. */
public final class c1_2 {
    public h1_2 d;
    /** outerCoordinator */
    public h1_2 outerCoordinator;
    public k2.p_2 e;
    public k2.p_2 f;
}
