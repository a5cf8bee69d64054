/* Stand-in (renderer, compile-level): foundation's StickyItemsPlacement.StickToTopPlacement under an invented name. */
package lazy;

public final class LazyDefaults {
    public static final LazyDefaults DEFAULT = new LazyDefaults();

    private LazyDefaults() {
    }
}
