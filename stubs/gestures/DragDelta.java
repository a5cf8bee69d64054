/* Stand-in (renderer): a drag's delta (a packed Offset) under an invented name. */
package gestures;

public class DragDelta {
    public final long packed;

    public DragDelta(long packed) {
        this.packed = packed;
    }
}
