package app.layout;

/**
 * Stand-in (renderer, compile-level): foundation's BringIntoViewRequesterImpl under its Java name: a_3 the request
 * nodes attached to it (app.layout.NodeElement adds and removes them), a brings a rect into view through each. The
 * view renderer's ScrollView brings a focused view into view itself and attaches no nodes, so a returns at once.
 */
public class d_2 implements a1.d_2 {
    public final u1.b_2 a_3 = new u1.b_2(16);

    @Override
    public Object a(q2.c_2 rect, x6.c_2 continuation) {
        return s6.o_2.a;
    }
}
