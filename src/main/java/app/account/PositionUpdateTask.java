/*
 * Suspend block with two modes, selected by kind, that both carry a position. Kind 0 holds a
 * t1.v0_2 state and stores a new u0.k built from the position in it. Kind 1 receives an s0.d3_2
 * and calls c on its target with the target's k_2, the position and 1. e creates a fresh copy
 * through m and then runs that copy's p with unit. The arity 2 given to the superclass matches e's
 * two arguments.
 */
package app.account;

public final class PositionUpdateTask extends z6.i_2 implements g7.e_2 {
    public final int kind;
    public final long position;
    /**
     * For kind 0 this is the state given at construction and copied by m. For kind 1 it is set
     * from the receiver inside m.
     */
    public Object data;

    public PositionUpdateTask(long position, x6.c_2 completion) {
        super(2, completion);
        this.kind = 1;
        this.position = position;
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        switch (kind) {
            case 0:
                {
                    PositionUpdateTask task = (PositionUpdateTask) m((r7.x_2) receiver, (x6.c_2) continuation);
                    kotlin.Unit unit = s6.o_2.a;
                    task.p(unit);
                    return unit;
                }
            default:
                {
                    PositionUpdateTask task = (PositionUpdateTask) m((s0.d3_2) receiver, (x6.c_2) continuation);
                    kotlin.Unit unit = s6.o_2.a;
                    task.p(unit);
                    return unit;
                }
        }
    }

    @Override
    public final x6.c_2 m(Object value, x6.c_2 completion) {
        switch (kind) {
            case 0:
                // The kind-0 copy ignores the receiver and keeps the same state and position.
                return new PositionUpdateTask((t1.v0_2) this.data, position, completion);
            default:
                {
                    PositionUpdateTask task = new PositionUpdateTask(position, completion);
                    task.data = value;
                    return task;
                }
        }
    }

    @Override
    public final Object p(Object result) {
        switch (kind) {
            case 0:
                {
                    t1.v0_2 state = (t1.v0_2) this.data;
                    // The resumed result goes through a.a_2.N before any state is touched.
                    a.a_2.N(result);
                    // A present value is first replaced with null, so the state passes through
                    // null before the new u0.k is stored.
                    if ((u0.k) state.getValue() != null) {
                        state.setValue(null);
                    }
                    state.setValue(new u0.k(position));
                    return s6.o_2.a;
                }
            default:
                {
                    a.a_2.N(result);
                    s0.f3_2 target = ((s0.d3_2) this.data).a;
                    // The target's own k_2 field is passed back to it along with the position.
                    target.c(target.k_2, position, 1);
                    return s6.o_2.a;
                }
        }
    }

    public PositionUpdateTask(t1.v0_2 state, long position, x6.c_2 completion) {
        super(2, completion);
        this.kind = 0;
        this.data = state;
        this.position = position;
    }
}
