/* Stand-in (renderer, compile-level): Outline.Rectangle under an invented name: rect the rectangle. */
package graphics;

public class ShapeFill extends ShapeData {
    public final geometry.Rect rect;

    public ShapeFill(geometry.Rect rect) {
        this.rect = rect;
    }
}
