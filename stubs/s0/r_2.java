package s0;

/** Stand-in (renderer, compile-level): BringIntoViewRequestPriorityQueue under its Java name: a the requests (s0.x_2). */
public class r_2 {
    public final u1.b_2 a = new u1.b_2(16);
}
