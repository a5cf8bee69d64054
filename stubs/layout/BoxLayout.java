/*
 * policy casts the result of w0.n_2.d; render passes everything to w0.n_2.a.
 */
package layout;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in (renderer): BoxKt (w0.n_2) under an invented name: policy and Box(modifier). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) w0.n_2.d(alignment, propagateMinConstraints);
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        w0.n_2.a((k2.q_2) modifier, composer, changed);
    }
}
