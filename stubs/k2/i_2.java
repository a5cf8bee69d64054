package k2;

import androidx.compose.ui.Alignment;

/** Stand-in (renderer): an Alignment (BiasAlignment) under its Java name, as a view gravity. */
public final class i_2 implements Alignment, ui.BoxAlignment {
    public final int gravity;

    public i_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
