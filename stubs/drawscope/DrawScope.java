/*
 * Stand-in (renderer, compile-level): Compose UI's DrawScope under an invented name: its size (packed floats), its draw
 * context (an app.text.resources.ObjectHolder, which R8 merged it into; typed here by what it carries,
 * content.ContentSource), and the defaulted drawRect and drawPath. The view renderer draws nothing itself, so only
 * R8-merged drawing slices (the border and draw-cache lambdas of app.text.resources.LambdaDispatch) use it.
 */
package drawscope;

public interface DrawScope {
    long getSize();

    <T extends content.ContentSource> T getHolder();

    default long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** drawRect$default(color, topLeft, size, alpha, ...) */
    static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        throw new UnsupportedOperationException("the view renderer draws nothing itself");
    }

    /** drawPath$default(path, brush, alpha, style, ...) */
    static void drawPathDefault(DrawScope scope, graphics.PathData path, graphics.ShapeValue brush, float alpha,
            DrawStyle style, int mask) {
        throw new UnsupportedOperationException("the view renderer draws nothing itself");
    }
}
