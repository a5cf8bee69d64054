/* Stand-in (renderer, compile-level): foundation's LazyListBeyondBoundsState under an invented name. */
package lazylist;

public final class ListBeyondBounds {
    public final ListState state;

    public ListBeyondBounds(ListState state) {
        this.state = state;
    }
}
