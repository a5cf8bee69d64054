/* Stand-in (renderer, compile-level): Outline.Rectangle under an invented name. */
package graphics;

public class ShapeFill extends ShapeData {
}
