/*
 * Stand-in (renderer, compile-level): the border's draw lambda for a generic outline under an invented name (draws the
 * cached bitmap at the outline's bounds, tinted). The view renderer draws nothing itself.
 */
package border;

public final class ShapeOutline implements g7.c_2 {
    public final geometry.Rect bounds;
    public final runtime.PaintHolder bitmap;
    public final long size;
    public final graphics.Brush colorFilter;

    public ShapeOutline(geometry.Rect bounds, runtime.PaintHolder bitmap, long size, graphics.Brush colorFilter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object g(Object contentDrawScope) {
        throw new UnsupportedOperationException("the view renderer draws nothing itself");
    }
}
