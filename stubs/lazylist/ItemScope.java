/* Stand-in (renderer, compile-level): foundation's LazyItemScopeImpl under an invented name: the width and height the items may fill. */
package lazylist;

public final class ItemScope {
    public runtime.IntState widthLimit;
    public runtime.IntState heightLimit;
}
