/* Invented name of MainDispatcherLoader: pool is the main dispatcher (w7.n_2.a). */
package jobs;

public final class PlanLoadBlock {
    public static final dispatch.WorkerPool pool = w7.n_2.a;

    private PlanLoadBlock() {
    }
}
