/* Stand-in (renderer, compile-level): SnapshotStateObserver under an invented name: its lock and current scope map (slot). */
package async;

public class AsyncState {
    public final Object lock = new Object();
    public Slot slot;
}
