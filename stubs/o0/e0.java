package o0;

/**
 * Stand-in (renderer, compile-level): suspend predicates of animation-core under one Java name (R8 merged them), chosen
 * by kind; 2 waits for a positive motion-duration scale. The view renderer runs no frame loop, so none is run.
 */
public final class e0 extends z6.i_2 implements g7.e_2 {
    public final int kind;

    public e0(int kind, x6.c_2 completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new e0(kind, completion);
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((e0) m(value, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("the view renderer runs no frame loop");
    }
}
