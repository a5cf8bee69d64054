package a1;

/**
 * Function0 lambdas under one obfuscated name (R8 merged them), chosen by kind: 2 a sheet's option click
 * (app.ui.BottomSheetContent): the option goes to the select callback and the sheet's shown state turns false.
 */
public final class g_2 implements g7.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public g_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2:
                ((g7.c_2) first).g(second);
                ((t1.v0_2) third).setValue(Boolean.FALSE);
                return s6.o_2.a;
            default:
                throw new UnsupportedOperationException("no lambda of kind " + kind);
        }
    }
}
