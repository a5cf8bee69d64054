package s0;

import java.util.concurrent.CancellationException;

/**
 * Function1 lambdas under one obfuscated name (R8 merged them), chosen by kind. Kind 6 is the Recomposer's runner
 * job completion handler, as an R8-merged slice of the runtime's own code (app.chat.DispatchLambda kind 7) makes it:
 * under the state lock it keeps the close cause (with the runner's failure, unless a cancellation, added as
 * suppressed) and moves the state to ShutDown. The runtime's own Recomposer runs its own.
 */
public final class u2_2 implements g7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public u2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object arg) {
        if (kind != 6) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        t1.r1_2 recomposer = (t1.r1_2) first;
        Throwable closeCause = (Throwable) second;
        Throwable runnerCause = (Throwable) arg;
        synchronized (recomposer.c) {
            if (closeCause != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                closeCause.addSuppressed(runnerCause);
            }
            recomposer.e = closeCause;
            recomposer.u.setValue(t1.o1_2.ShutDown);
        }
        return s6.o_2.a;
    }
}
