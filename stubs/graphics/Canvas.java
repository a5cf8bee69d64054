/* Stand-in (renderer, compile-level): Compose UI's graphics Canvas under an invented name, over a platform canvas. */
package graphics;

public class Canvas {
    public final android.graphics.Canvas nativeCanvas;

    public Canvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    /** clipPath(path) with ClipOp.Intersect */
    public void clipPath(PathData path) {
        nativeCanvas.clipPath(path.path);
    }
}
