/*
 * Stand-in (renderer, compile-level): foundation's BorderModifierNode under an invented name: width (dp), shape, brush
 * and its cache. The renderer applies a border to its view (androidx.compose.foundation.BorderElement) without a node;
 * only R8-merged slices (app.text.resources.LambdaDispatch kind 24, the border's draw cache) read it.
 */
package border;

public class ColorCodec {
    public float width;
    public r2.l0_2 shape;
    public graphics.ShapeValue brush;
    public ShapeCache cache;

    public ColorCodec(float width, graphics.ShapeValue brush, r2.l0_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
