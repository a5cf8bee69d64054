/* Stand-in (renderer): foundation's draggable node under an invented name: its axis, direction and delta converter. */
package gestures;

public class DragNode {
    public Orientation orientation = Orientation.Vertical;
    public boolean reversed;
    public Converter converter = amount -> amount;

    public boolean isReversed() {
        return reversed;
    }

    /** Turns a drag amount along the axis into what the channel carries. */
    public interface Converter {
        Object convert(float amount);
    }
}
