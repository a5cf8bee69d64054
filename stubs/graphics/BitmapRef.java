/* Stand-in (renderer, compile-level): Compose UI's AndroidImageBitmap under an invented name: the platform bitmap. */
package graphics;

public class BitmapRef {
    public final android.graphics.Bitmap bitmap;

    public BitmapRef(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
