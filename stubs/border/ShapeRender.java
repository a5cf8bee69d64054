/*
 * Stand-in (renderer, compile-level): the border's draw lambda for a simple rounded rectangle under an invented name.
 * The view renderer draws nothing itself.
 */
package border;

public final class ShapeRender implements g7.c_2 {
    public final boolean fillArea;
    public final graphics.ShapeValue brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final drawscope.Stroke style;

    public ShapeRender(boolean fillArea, graphics.ShapeValue brush, long cornerRadius, float halfStroke,
            float strokeWidth, long topLeft, long borderSize, drawscope.Stroke style) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.style = style;
    }

    @Override
    public Object g(Object contentDrawScope) {
        throw new UnsupportedOperationException("the view renderer draws nothing itself");
    }
}
