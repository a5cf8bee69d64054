/* Stand-in (renderer, compile-level): a pointer input change under an invented name: its uptime (timestamp). */
package input;

public class PointerEvent {
    public final long timestamp;

    public PointerEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
