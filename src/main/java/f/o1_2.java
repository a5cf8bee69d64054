package f;

/**
 * Function1 lambdas R8 merged into one class, chosen by kind. Kind 10 is a text's layout callback
 * (AppHelpers.renderRows' chip): the captured state takes whether the laid-out text overflows.
 */
public final class o1_2 implements g7.c_2 {
    public final Object captured;
    public final int kind;

    public o1_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        if (kind != 10) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        ((t1.v0_2) captured).setValue(((v3.j0_2) value).getHasVisualOverflow());
        return s6.o_2.a;
    }
}
