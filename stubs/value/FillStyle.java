/* Stand-in (renderer, compile-level): a brush under an invented name (the renderer paints no brushes). */
package value;

public class FillStyle extends graphics.Brush {
}
