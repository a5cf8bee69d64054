/*
 * Both methods return w0.s_2.a for their unchanged arguments.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): ColumnKt.columnMeasurePolicy (w0.s_2) under an invented name. */
public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    public static w0.t_2 columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return w0.s_2.a(arrangement, alignment, composer, changed);
    }

    public static w0.t_2 columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return w0.s_2.a(arrangement, alignment, composer, changed);
    }
}
