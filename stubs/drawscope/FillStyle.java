/* Stand-in (renderer, compile-level): Compose UI's Fill draw style under an invented name. */
package drawscope;

public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
