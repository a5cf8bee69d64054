/* Stand-in (renderer, compile-level): Outline.Generic under an invented name: path the outline. */
package graphics;

public class RoundShape extends ShapeData {
    public final PathData path;

    public RoundShape(PathData path) {
        this.path = path;
    }
}
