package k3;

/** Stand-in (renderer, compile-level): DelegatingNode under its Java name: s the head of its delegates. */
public class j_2 extends k2.p_2 {
    public k2.p_2 s;
}
