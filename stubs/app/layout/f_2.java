package app.layout;

/**
 * Stand-in (renderer, compile-level): foundation's BringIntoViewRequesterNode under its Java name: r the requester
 * it is attached to (set by app.layout.NodeElement).
 */
public class f_2 extends k2.p_2 {
    public d_2 r;
}
