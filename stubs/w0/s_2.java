/*
 * Ignores composer and changed; every call builds a new policy.
 */
package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): ColumnKt under its Java name; a is columnMeasurePolicy. */
public final class s_2 {
    private s_2() {
    }

    public static t_2 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return new t_2(verticalArrangement.getSpacing(), verticalArrangement.getGravity() | horizontalAlignment.gravity());
    }
}
