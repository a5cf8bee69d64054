/* Stand-in (renderer): foundation's scroll dispatch under an invented name: hands a delta to the dispatcher. */
package scrolling;

public final class ScrollDispatch {
    private ScrollDispatch() {
    }

    public static void dispatch(Dispatcher dispatcher, float delta) {
        dispatcher.scrollBy(delta);
    }

    /** Where a scroll delta goes. */
    public interface Dispatcher {
        void scrollBy(float delta);
    }
}
