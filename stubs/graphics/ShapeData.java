/*
 * Stand-in (renderer, compile-level): Compose UI's Outline under an invented name (its kinds RoundShape, RoundedOutline,
 * ShapeFill), with the ImageBitmap and Canvas factories a border's cache uses.
 */
package graphics;

public abstract class ShapeData {
    /** ImageBitmap(width, height, config) */
    public static BitmapRef createBitmap(int width, int height, int config) {
        return new BitmapRef(android.graphics.Bitmap.createBitmap(width, height, BitmapUtils.intToConfig(config)));
    }

    /** Canvas(image) */
    public static CanvasRef createCanvas(BitmapRef bitmap) {
        return new CanvasRef(new android.graphics.Canvas(bitmap.bitmap));
    }
}
