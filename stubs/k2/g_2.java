package k2;

import androidx.compose.ui.Alignment;

/** Stand-in (renderer): Alignment.Horizontal under its Java name, as a view gravity. */
public final class g_2 implements Alignment.Horizontal, ui.Alignment, ui.HorizontalAlign, ui.HorizontalAlignment {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
