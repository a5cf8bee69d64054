package t1;

/**
 * androidx.compose.runtime SingleSubscriptionSnapshotFlowManager (j2.b_2) as an R8-merged slice of
 * snapshotFlow reads it: f = the subscribed channel, c = the sole watched object, e = the watch set
 * (l0.n0_2) once a second object is read; i = unsubscribe, e() = dispose. The runtime's
 * snapshotFlow (t1.p_2.z) runs its own.
 */
public class z1_2 implements j2.b_2 {

    public Object f;
    public Object c;
    public l0.n0_2 e;
    private boolean disposed;

    @Override
    public void i(Object channel) {
        if (f == channel) {
            f = null;
        }
    }

    @Override
    public void e() {
        if (disposed) {
            j1_2.b("Called dispose on a manager that has been disposed of");
        }
        disposed = true;
        f = null;
        c = null;
        e = null;
    }
}
