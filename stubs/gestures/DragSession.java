/* Stand-in (renderer): a running drag under an invented name: its queued events. */
package gestures;

public class DragSession {
    public final java.util.List<DragEvent> queue = new java.util.ArrayList<>();
}
