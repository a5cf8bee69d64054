package r2;

import androidx.compose.ui.graphics.SolidColor;

/** Stand-in (renderer): SolidColor under its Java name, from a packed colour. */
public final class n0_2 extends SolidColor {
    public final long color;

    public n0_2(long color) {
        super(color);
        this.color = color;
    }
}
