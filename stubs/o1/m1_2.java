package o1;

/**
 * Stand-in (renderer, compile-level): foundation's SelectionRegistrarImpl under its Java name: c the selectables by
 * id, k_2 the subselections, d the next selectable id (what its Saver keeps). Only R8-merged slices
 * (SuspendStepCoroutine step 8, app.account.DispatchLambda kind 5) read it.
 */
public class m1_2 {
    public final l0.c0_2 c = new l0.c0_2();
    public t1.v0_2 k_2;
    public final java.util.concurrent.atomic.AtomicLong d;

    public m1_2(long initialIncrementId) {
        this.d = new java.util.concurrent.atomic.AtomicLong(initialIncrementId);
    }
}
