/* Stand-in (renderer): foundation's ScrollingLogic under an invented name: its dispatcher and the axis's sign. */
package scrolling;

public class ScrollLogic {
    public ScrollDispatch.Dispatcher dispatcher;
    public boolean reverse;

    public ScrollLogic(ScrollDispatch.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The amount as a scroll delta: reversed when the content is. */
    public float toScrollDelta(float amount) {
        return reverse ? -amount : amount;
    }
}
