/* Stand-in (renderer): foundation's ScrollableDefaults under an invented name. */
package gestures;

public final class ScrollDefaults {
    public static final ScrollBehavior defaultBehavior = new ScrollBehavior();

    private ScrollDefaults() {
    }
}
