/* Stand-in (renderer, compile-level): Compose UI's AndroidCanvas over an ImageBitmap under an invented name. */
package graphics;

public class CanvasRef extends Canvas {
    public CanvasRef(android.graphics.Canvas nativeCanvas) {
        super(nativeCanvas);
    }
}
