package p6;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' flow suspend lambdas under one obfuscated name (R8 merged them), chosen by kind. Kind 2 is
 * UndispatchedContextCollector's emitRef: it emits the value it is invoked with to the captured downstream collector.
 */
public final class f_2 extends z6.i_2 implements g7.e_2 {
    public final Object captured;
    public final int kind;
    private Object value;
    private int label;

    public f_2(Object captured, x6.c_2 completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        f_2 next = new f_2(captured, completion, kind);
        next.value = value;
        return next;
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((f_2) m(value, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object result) {
        if (kind != 2) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        if (label == 0) {
            a.a_2.N(result);
            label = 1;
            Object emitted = ((FlowCollector<Object>) captured).emit(value, this);
            if (emitted == y6.a_2.COROUTINE_SUSPENDED) {
                return emitted;
            }
        } else if (label == 1) {
            a.a_2.N(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return s6.o_2.a;
    }
}
