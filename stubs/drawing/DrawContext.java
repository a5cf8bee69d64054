/*
 * Stand-in (renderer, compile-level): Compose UI's DrawTransform of a CanvasDrawScope under an invented name: holder its
 * draw context (an app.text.resources.ObjectHolder, which R8 merged it into), translate and scale its canvas.
 */
package drawing;

public class DrawContext {
    public final Object holder;

    public DrawContext(Object holder) {
        this.holder = holder;
    }

    private android.graphics.Canvas canvas() {
        return ((content.ContentSource) holder).getCanvas().nativeCanvas;
    }

    public void translate(float left, float top) {
        canvas().translate(left, top);
    }

    /** scale(scaleX, scaleY, pivot): the pivot is a packed Offset. */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
