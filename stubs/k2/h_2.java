package k2;

import androidx.compose.ui.Alignment;

/** Stand-in (renderer): Alignment.Vertical under its Java name, as a view gravity. */
public final class h_2 implements Alignment.Vertical, modifiers.AlignmentKind {
    public final int gravity;

    public h_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
