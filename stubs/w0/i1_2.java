/*
 * Ignores the composer and changed and makes a new policy on each call, whereas Compose remembers
 * one per arrangement and alignment.
 */
package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in (renderer): RowKt under its Java name; a is rowMeasurePolicy. */
public final class i1_2 {
    private i1_2() {
    }

    public static j1_2 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return new j1_2(horizontalArrangement.getSpacing(), horizontalArrangement.getGravity() | verticalAlignment.gravity());
    }
}
