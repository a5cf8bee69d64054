package w0;

import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): BoxKt under its Java name: d the box measure policy, a Box(modifier). */
public final class n_2 {
    private n_2() {
    }

    public static i3.p0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment.gravity());
    }

    public static void a(k2.q_2 modifier, Composer composer, int changed) {
        LayoutsKt.Box(modifier, composer, changed & 0xe);
    }
}
