package d1;

/**
 * Suspend lambdas of this name, chosen by kind (R8 merged them into one class). Kind 0 (foundation's): runs a
 * suspending block (a Function1 of its continuation) in the coroutine it is launched as (ActionTask kind 18). Kind 14
 * (app.chat.PlacementLogger's): the predicate its wait for an older page's placement gives the list's first visible
 * index to, true once that index is no longer the one recorded before the page came (the captured pair's first).
 */
public final class e2_2 extends z6.i_2 implements g7.e_2 {
    public final Object captured;
    public final int kind;
    private int label;

    public e2_2(Object captured, x6.c_2 completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    public e2_2(g7.c_2 block, x6.c_2 completion) {
        this(block, completion, 0);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((e2_2) m(scope, (x6.c_2) completion)).p(s6.o_2.a);
    }

    private Object value;

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        e2_2 created = new e2_2(captured, completion, kind);
        created.value = value;
        return created;
    }

    @Override
    public Object p(Object result) {
        switch (kind) {
            case 14:
                a.a_2.N(result);
                return !java.util.Objects.equals(value, ((s6.g_2) captured).d);
            default: {
                if (label == 0) {
                    a.a_2.N(result);
                    label = 1;
                    Object outcome = ((g7.c_2) captured).g(this);
                    if (outcome == y6.a_2.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                } else if (label == 1) {
                    a.a_2.N(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return s6.o_2.a;
            }
        }
    }
}
