/* Stand-in (renderer, compile-level): CanvasDrawScope.DrawParams under an invented name: density, direction, canvas, size. */
package drawscope;

public class DrawState {
    public units.Density density;
    public units.Direction direction;
    public graphics.Canvas canvas;
    public long size;
}
