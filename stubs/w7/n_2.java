/* kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name: a is the main dispatcher (a.i its immediate form). */
package w7;

public final class n_2 {
    public static final dispatch.WorkerPool a = new dispatch.WorkerPool();

    private n_2() {
    }
}
