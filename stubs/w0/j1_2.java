/*
 * Lays children out side by side with spacing between them, but the gravity is only stored and
 * compared and is never passed to LinearMeasure, unlike Compose's row policy, which places
 * children by arrangement and alignment.
 */
package w0;

import androidx.compose.foundation.layout.LinearMeasure;
import androidx.compose.ui.node.RowPolicy;
import java.util.List;

/** Stand-in (renderer): RowMeasurePolicy: children side by side, spacing (dp) between them. */
public final class j1_2 implements i3.p0_2, RowPolicy, layout.RowPolicy, layouts.RowMeasurePolicy, measure.MeasurePolicy {
    public final float spacing;
    public final int gravity;

    public j1_2(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public i3.q0_2 b(i3.r0_2 scope, List measurables, long constraints) {
        return LinearMeasure.measure(scope, measurables, constraints, true, scope.O(spacing));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j1_2 && ((j1_2) other).spacing == spacing && ((j1_2) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing) * 31 + gravity;
    }
}
