/*
 * Settles the sheet state at once and marks it visible: kind 6 to Expanded, any other kind to
 * PartiallyExpanded.
 */
package q1;

/** Stand-in (renderer): the sheet's settling coroutines: kind 6 expands the sheet, 7 expands it partly. */
public final class y1 extends z6.i_2 implements g7.e_2 {
    public final o3_2 state;
    public final int kind;

    public y1(o3_2 state, x6.c_2 completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new y1(state, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((y1) m(scope, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        state.d.settle(kind == 6 ? p3_2.Expanded : p3_2.PartiallyExpanded);
        state.setVisible(true);
        return s6.o_2.a;
    }
}
