package a1;

/**
 * Suspend lambdas of foundation's under one obfuscated name (R8 merged them), chosen by kind: 29 receives the next
 * event from a draggable's channel (a t7.g_2); 11 (a text-input session's callbacks) and 22 (a lazy list's scroll to
 * an indexed item) and 0 (app.layout.ActionCoroutine: the bring-into-view parent's request) are compile-level: only R8-merged slices the view renderer never runs launch them.
 */
public final class j_2 extends z6.i_2 implements g7.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;
    private int label;

    public j_2(Object first, Object second, x6.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public j_2(Object first, x6.c_2 completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new j_2(first, second, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((j_2) m(scope, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        switch (kind) {
            case 29: {
                if (label == 0) {
                    a.a_2.N(result);
                    label = 1;
                    return ((t7.g_2) first).h(this);
                } else if (label == 1) {
                    a.a_2.N(result);
                    return result;
                }
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            default:
                throw new UnsupportedOperationException("not run by the view renderer (kind " + kind + ")");
        }
    }
}
