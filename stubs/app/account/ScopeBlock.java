package app.account;

/**
 * Stand-in (compile-level): the two blocks app.account.SuspendWorker stage 0 launches side by side in its scope
 * (kinds 1 and 2, over its Deps and Cache). Nothing in the app builds stage 0, so what they run is not known; they
 * refuse to run.
 */
public final class ScopeBlock extends z6.i_2 implements g7.e_2 {
    public final app.di.Deps deps;
    public final Cache cache;
    public final int kind;

    public ScopeBlock(app.di.Deps deps, Cache cache, x6.c_2 continuation, int kind) {
        super(2, continuation);
        this.deps = deps;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new ScopeBlock(deps, cache, completion, kind);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("no SuspendWorker stage 0 is built, so ScopeBlock " + kind + " has no body");
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((ScopeBlock) m(scope, (x6.c_2) continuation)).p(s6.o_2.a);
    }
}
