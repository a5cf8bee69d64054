package q1;

/**
 * Function0 lambdas under one obfuscated name (R8 merged them), chosen by kind: 1 a menu entry's click
 * (app.ui.MessageListLambda): the entry goes to the select callback unless it is the one already chosen.
 */
public final class q2_2 implements g7.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public q2_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object a() {
        if (!(Boolean) third) {
            ((g7.c_2) first).g(second);
        }
        return s6.o_2.a;
    }
}
