/* Stand-in (renderer, compile-level): foundation's LazyLayoutSemanticState for a list under an invented name. */
package lazylist;

public final class ListSemantics {
    public final ListState state;

    public ListSemantics(ListState state) {
        this.state = state;
    }
}
