package app.callbacks;

import app.AppHelpers;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambdas of composables with two arguments, chosen by kind: 10 composes AppHelpers.levelMeter again with
 * the same level function and modifier.
 */
public final class RestartCallback implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartCallback(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind != 10) {
            throw new IllegalStateException("no restart of kind " + kind);
        }
        AppHelpers.levelMeter((Function0) first, (k2.q_2) second, (t1.e0) composer, t1.p_2.A(changed | 1));
        return s6.o_2.a;
    }
}
