package d1;

/**
 * Suspend lambdas R8 merged into one class, chosen by kind. Kind 6 is SearchFlowCollector's query of an
 * app.chat.EntryRepository for a scope and a text. Nothing makes that collector (the lists' searches are
 * ThreadsViewModel's), so the query refuses rather than guess one.
 */
public final class w1_2 extends z6.i_2 implements g7.e_2 {
    public final app.chat.EntryRepository repository;
    public final String scope;
    public final String query;
    public final int kind;

    public w1_2(app.chat.EntryRepository repository, String scope, String query, x6.c_2 completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.scope = scope;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public x6.c_2 m(Object value, x6.c_2 completion) {
        return new w1_2(repository, scope, query, completion, kind);
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((w1_2) m(value, (x6.c_2) completion)).p(s6.o_2.a);
    }

    @Override
    public Object p(Object result) {
        throw new UnsupportedOperationException("the lists are searched through ThreadsViewModel");
    }
}
