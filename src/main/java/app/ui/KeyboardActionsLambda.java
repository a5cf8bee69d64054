/*
 * Single-argument callback that runs a stored no-argument action; the index chooses how the
 * argument is read and what comes back. Indices 0 to 2 allow a null action and return unit.
 * Indices 3 and 4 return the action's result as a q2.b_2, and 5 to 7 ignore their argument and
 * return unit. Index 8 writes a progress value into semantics, and any other index returns the
 * action's result as a float.
 */
package app.ui;

public final class KeyboardActionsLambda implements g7.c_2 {
    public final int index;

    public final g7.a_2 action;

    public KeyboardActionsLambda(g7.a_2 action, int i2) {
        this.index = i2;
        this.action = action;
    }

    @Override
    public final Object g(Object obj) {
        int i2 = this.index;
        kotlin.Unit unit = s6.o_2.a;
        g7.a_2 action = this.action;
        switch (i2) {
            case 0:
                d1.n1_2 scope = (d1.n1_2) obj;
                h7.k.f("$this$KeyboardActions", scope);
                if (action != null) {
                    action.a();
                }
                return unit;
            case 1:
                d1.n1_2 scope2 = (d1.n1_2) obj;
                h7.k.f("$this$KeyboardActions", scope2);
                if (action != null) {
                    action.a();
                }
                return unit;
            case 2:
                d1.n1_2 scope3 = (d1.n1_2) obj;
                h7.k.f("$this$KeyboardActions", scope3);
                if (action != null) {
                    action.a();
                }
                return unit;
            case 3:
                // From here on the action is called without a null check, so it must be non-null
                // for every index above 2.
                h4.c_2 receiver = (h4.c_2) obj;
                return (q2.b_2) action.a();
            case 4:
                h4.c_2 receiver2 = (h4.c_2) obj;
                return (q2.b_2) action.a();
            case 5:
                Throwable throwable = (Throwable) obj;
                action.a();
                return unit;
            case 6:
                q2.b_2 it = (q2.b_2) obj;
                action.a();
                return unit;
            case 7:
                q2.b_2 it2 = (q2.b_2) obj;
                action.a();
                return unit;
            case 8:
                s3.y_2 semantics = (s3.y_2) obj;
                Object current = action.a();
                // The action's value must be a Float, and NaN becomes 0.0f: NaN gives progress 0.0
                // and 0.4f gives 0.4, paired with a range built from 1.0f.
                Float finiteOrNull = (Float) (Float.isNaN(((Number) current).floatValue()) ? null : current);
                float progress = finiteOrNull != null ? finiteOrNull.floatValue() : 0.0f;
                m7.a_2 range = new m7.a_2(1.0f);
                s3.h_2 state = new s3.h_2(progress, range);
                n7.c_2[] properties = s3.w_2.a;
                s3.x_2 key = s3.u_2.c;
                n7.c_2 property = s3.w_2.a[1];
                semantics.a(key, state);
                return unit;
            default:
                ((Float) obj).floatValue();
                return ((Number) action.a()).floatValue();
        }
    }
}
