package a1;

/**
 * Suspend lambdas under one obfuscated name (R8 merged them), chosen by kind, all compile-level: 6 shows a text
 * toolbar (app.auth.AuthManager's toolbar requester), 11 animates an Animatable to a state's target (ComposeLambda),
 * 12 reads a file by path in chunks (SuspendStepCoroutine's filesystem read), 0 brings a child's rect into view
 * (app.layout.ActionCoroutine, the bring-into-view responder), 8 runs the Filesystem plugin's block on a resolved
 * file. The view renderer shows no toolbar and
 * animates nothing; the filesystem read is the Filesystem plugin's, whose chunked read does not run here.
 */
public final class i_2 extends z6.i_2 implements g7.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public i_2(Object first, Object second, x6.c_2 completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public i_2(Object first, Object second, Object third, x6.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new i_2(first, second, third, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((i_2) m(scope, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("not run by the view renderer (kind " + kind + ")");
    }
}
