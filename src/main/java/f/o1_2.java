package f;

import android.util.Log;

/**
 * Function1 lambdas R8 merged into one class, chosen by kind. Kind 6 is told the status with which a run's stream
 * was refused (LiveKt.connect's callback; TaskCoroutine selector 8). Kind 10 is a text's layout callback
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
        if (kind == 10) {
            ((t1.v0_2) captured).setValue(((v3.j0_2) value).getHasVisualOverflow());
            return s6.o_2.a;
        }
        if (kind != 6) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        Log.w("FenrazoRun", "the stream of run " + captured + " was refused: " + value);
        return s6.o_2.a;
    }
}
