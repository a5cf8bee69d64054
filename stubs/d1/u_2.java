package d1;

/**
 * Function0 lambdas under one obfuscated name (R8 merged them), chosen by kind: kinds 8 (a context-menu anchor's
 * coordinates) and 11 (the source of a snapshot flow) both read the captured state's value; the app's kind 10 flips
 * a step row's Boolean shown-state (app.chat.MessageContent), kind 12 opens the thread menu (the screen's selected
 * tab becomes "menu", app.chat.MenuContent).
 */
public final class u_2 implements g7.a_2 {
    public final t1.v0_2 state;
    public final int kind;

    public u_2(t1.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 10) {
            state.setValue(!((Boolean) state.getValue()));
            return s6.o_2.a;
        }
        if (kind == 12) {
            state.setValue("menu");
            return s6.o_2.a;
        }
        return state.getValue();
    }
}
