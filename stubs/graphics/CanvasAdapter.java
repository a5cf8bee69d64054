/* Stand-in (renderer): Compose UI's AndroidCanvas_androidKt under an invented name: nativeCanvas of a Canvas. */
package graphics;

public final class CanvasAdapter {
    private CanvasAdapter() {
    }

    public static android.graphics.Canvas nativeCanvas(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
