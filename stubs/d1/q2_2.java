package d1;

/**
 * Stand-in (renderer, compile-level): a tap-gesture callback group of foundation's text field under its Java name
 * (R8 merged them), chosen by kind. Only an R8-merged slice (app.account.TaskCoroutine selector 10, which nothing
 * makes) takes one; the view renderer's EditText handles its own taps.
 */
public final class q2_2 implements g7.f_2 {
    public final Object captured;
    public final int kind;

    public q2_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("the view renderer's EditText handles its own taps");
    }
}
