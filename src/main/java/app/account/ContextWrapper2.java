package app.account;

/**
 * Function0 lambdas over one remembered state, chosen by kind: 10 flips a step row's Boolean (its details shown
 * or not, app.chat.MessageContent); 12 opens the thread's menu (the tab state holds "menu", app.chat.MenuContent).
 */
public final class ContextWrapper2 implements g7.a_2 {
    public final t1.v0_2 state;
    public final int kind;

    public ContextWrapper2(t1.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 10:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 12:
                state.setValue("menu");
                break;
            default:
                throw new IllegalStateException("no such lambda: " + kind);
        }
        return s6.o_2.a;
    }
}
