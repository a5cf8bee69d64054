/*
 * Reads the String in textState and passes it to callback after p7.i_2.H0 and toString. Variant 0
 * first skips the call when p7.i_2.s0 is true for that text, while any other variant always calls.
 * Both return Unit.
 */
package app.chat;

public final class TrimmedTextAction implements g7.a_2 {
    public final int variant;
    public final g7.c_2 callback;
    public final t1.v0_2 textState;

    public TrimmedTextAction(g7.c_2 callback, t1.v0_2 textState, int i) {
        this.variant = i;
        this.callback = callback;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        t1.v0_2 state = this.textState;
        switch (this.variant) {
            case 0:
                if (!p7.i_2.s0((String) state.getValue())) {
                    this.callback.g(p7.i_2.H0((String) state.getValue()).toString());
                }
                return s6.o_2.a;
            default:
                this.callback.g(p7.i_2.H0((String) state.getValue()).toString());
                return s6.o_2.a;
        }
    }
}
