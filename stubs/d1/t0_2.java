package d1;

/**
 * Stand-in (renderer, compile-level): suspend lambdas under one Java name (R8 merged them), chosen by kind: 12 runs a
 * window recomposer's recompose loop with its frame clock, 3 a text-input session's block. The view renderer's host
 * (compose.ComposeHost) runs its own Recomposer, and its EditText its own input, so neither runs here.
 */
public final class t0_2 extends z6.i_2 implements g7.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public t0_2(Object first, Object second, Object third, x6.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public t0_2(Object first, Object second, Object third, Object fourth, x6.c_2 completion, int kind) {
        this(first, second, third, completion, kind);
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new t0_2(first, second, third, completion, kind);
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((t0_2) m(value, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("not run by the view renderer (kind " + kind + ")");
    }
}
