package d1;

/**
 * Function1 lambdas of layout callbacks under one obfuscated name (R8 merged them), chosen by kind: 6 keeps the
 * coordinates it is given in the captured state; 9 keeps a popup anchor's window position there (app.chat.PanelsKt).
 * The view renderer reports no layout coordinates (i3.a0_2), so neither runs under it; kind 9 is compile-level.
 */
public final class y_2 implements g7.c_2 {
    public final t1.v0_2 state;
    public final int kind;

    public y_2(t1.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object coordinates) {
        if (kind == 6) {
            state.setValue(coordinates);
            return s6.o_2.a;
        }
        throw new UnsupportedOperationException("the view renderer reports no layout coordinates");
    }
}
