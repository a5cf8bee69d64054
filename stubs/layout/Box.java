package layout;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): BoxKt's box measure policy (w0.n_2.d) under an invented name. */
public final class Box {
    private Box() {
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) w0.n_2.d(alignment, propagateMinConstraints);
    }
}
