package w0;

import androidx.compose.ui.node.ViewElement;
import androidx.compose.ui.node.ViewTarget;

/** Stand-in (renderer): LayoutWeightElement: the weight the view takes in its row or column. */
public class w0_2 implements ViewElement {
    public final float weight;
    public final boolean fill;

    public w0_2(float weight, boolean fill) {
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ViewTarget target) {
        target.setWeight(weight);
    }
}
