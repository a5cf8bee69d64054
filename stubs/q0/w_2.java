package q0;

/** Stand-in (renderer): BorderStroke, a width in dp and a brush. */
public final class w_2 {
    public final float width;
    public final androidx.compose.ui.graphics.Brush brush;

    public w_2(float width, androidx.compose.ui.graphics.Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
