/*
 * Stand-in (renderer, compile-level): foundation's border draw lambdas under an invented name (R8 merged them), chosen
 * by kind: 19 fills a path, 20 draws an outline, with the brush. The view renderer draws nothing itself.
 */
package widgets;

public final class OutlineDrawer implements g7.c_2 {
    public final int kind;
    public final Object shape;
    public final graphics.ShapeValue brush;

    public OutlineDrawer(int kind, Object shape, graphics.ShapeValue brush) {
        this.kind = kind;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public Object g(Object contentDrawScope) {
        throw new UnsupportedOperationException("the view renderer draws nothing itself");
    }
}
