/* Stand-in (renderer): foundation's scrollable node under an invented name: its axis. */
package gestures;

public class ScrollableNode {
    public Orientation orientation = Orientation.Vertical;
}
