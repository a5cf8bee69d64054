/*
 * Keeps only spacing and a gravity int, where Compose's column policy keeps the arrangement and
 * alignment objects; equality compares these two.
 */
package w0;

import androidx.compose.foundation.layout.LinearMeasure;
import androidx.compose.ui.node.GravityPolicy;
import java.util.List;

/** Stand-in (renderer): ColumnMeasurePolicy: children one under another, spacing (dp) between them (also layout.Spacing, the type R8-merged callers give it). */
public final class t_2 implements i3.p0_2, GravityPolicy, layout.ColumnPolicy, layout.ColumnMeasurePolicy, measure.MeasurePolicy,
        layout.Spacing {
    public final float spacing;
    public final int gravity;

    public t_2(float spacing, int gravity) {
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
        return LinearMeasure.measure(scope, measurables, constraints, false, scope.O(spacing));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).spacing == spacing && ((t_2) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing) * 31 + gravity;
    }
}
