package s0;

/**
 * Stand-in (compile-level): suspend lambdas under one obfuscated name (R8 merged them), chosen by kind. Kind 4 is
 * the Recomposer runner's work loop over its frame clock, as an R8-merged slice of the runtime's own code
 * (app.account.TaskCoroutine selector 12, which nothing makes) builds it; the runtime's own Recomposer runs its own.
 */
public final class v2_2 extends z6.i_2 implements g7.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public v2_2(Object first, Object second, x6.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new v2_2(first, second, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((v2_2) m(scope, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("the runtime's own Recomposer runs its work loop");
    }
}
