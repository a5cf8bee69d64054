package z0;

/** Stand-in (renderer, compile-level): foundation's TraversablePrefetchStateNode under its Java name: r the prefetch state it carries. */
public class y0_2 implements k3.d2_2 {
    public f0_2 r;
}
