/* Stand-in (renderer, compile-level): foundation's BorderCache under an invented name: the cached path, bitmap, its canvas and draw scope. */
package border;

public class ShapeCache {
    public graphics.PathData path;
    public graphics.BitmapRef bitmap;
    public graphics.CanvasRef canvas;
    public drawscope.DrawParams drawScope;
}
