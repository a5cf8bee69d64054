package d1;

/**
 * Stand-in (renderer, compile-level): a flow collector group of foundation's text field under its Java name, chosen
 * by kind; kind 0 starts or stops the field's input session as its writability changes. Only an R8-merged slice
 * (app.account.TaskCoroutine selector 0, which nothing makes) makes it: the view renderer's EditText talks to the
 * keyboard itself.
 */
public final class s0_2 implements u7.g_2 {
    public final q1_2 state;
    public final a4.f0_2 inputService;
    public final o1.a2_2 manager;
    public final a4.n_2 imeOptions;
    public final int kind;

    public s0_2(q1_2 state, a4.f0_2 inputService, o1.a2_2 manager, a4.n_2 imeOptions, int kind) {
        this.state = state;
        this.inputService = inputService;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.kind = kind;
    }

    @Override
    public Object c(Object value, x6.c_2 continuation) {
        throw new UnsupportedOperationException("the view renderer's EditText talks to the keyboard itself");
    }
}
