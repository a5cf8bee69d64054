/*
 * create returns w0.i1_2.a for unchanged arguments.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): RowKt.rowMeasurePolicy (w0.i1_2) under an invented name. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static w0.j1_2 create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return w0.i1_2.a(arrangement, alignment, composer, changed);
    }
}
