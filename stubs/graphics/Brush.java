/*
 * Stand-in (renderer): Compose UI's Brush under an invented name (the renderer paints no brushes). A border's cache also
 * makes one as its tint (ColorFilter.tint(color, blendMode)): mode and color are kept.
 */
package graphics;

public class Brush extends androidx.compose.ui.graphics.Brush {
    public final int mode;
    public final long color;

    public Brush() {
        this(0, 0L);
    }

    public Brush(int mode, long color) {
        this.mode = mode;
        this.color = color;
    }
}
