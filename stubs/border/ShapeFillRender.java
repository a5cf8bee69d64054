/*
 * Stand-in (renderer, compile-level): the border's draw lambda for a rectangle under an invented name. The view renderer
 * draws nothing itself.
 */
package border;

public final class ShapeFillRender implements g7.c_2 {
    public final graphics.ShapeValue brush;
    public final long topLeft;
    public final long size;
    public final drawscope.DrawStyle style;

    public ShapeFillRender(graphics.ShapeValue brush, long topLeft, long size, drawscope.DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object g(Object contentDrawScope) {
        throw new UnsupportedOperationException("the view renderer draws nothing itself");
    }
}
