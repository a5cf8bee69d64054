/* Stand-in (renderer, compile-level): Outline.Rounded under an invented name: roundRect the rounded rectangle. */
package graphics;

public class RoundedOutline extends ShapeData {
    public final geometry.ShapeInfo roundRect;

    public RoundedOutline(geometry.ShapeInfo roundRect) {
        this.roundRect = roundRect;
    }
}
