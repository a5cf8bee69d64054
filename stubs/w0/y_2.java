/*
 * Has no fraction field, unlike Compose's FillElement, which also carries one.
 */
package w0;

import androidx.compose.ui.node.ViewElement;
import androidx.compose.ui.node.ViewTarget;

/** Stand-in (renderer): FillElement: fills the parent's width (direction 1), height (2) or both (3). */
public final class y_2 implements ViewElement, layout.FillModifier {
    public final int direction;

    public y_2(int direction) {
        this.direction = direction;
    }

    @Override
    public void applyTo(ViewTarget target) {
        if ((direction & 1) != 0 && Float.isNaN(target.getWidth())) {
            target.setWidth(Float.POSITIVE_INFINITY);
        }
        if ((direction & 2) != 0 && Float.isNaN(target.getHeight())) {
            target.setHeight(Float.POSITIVE_INFINITY);
        }
    }
}
