// Stand-in (renderer): the measure function of the stand-in's column, row and box policies, for a caller that
// measures through a policy; the views themselves are laid out by their LinearLayout.
package androidx.compose.foundation.layout

import androidx.compose.ui.node.GravityPolicy
import androidx.compose.ui.unit.Constraints

object LinearMeasure {
    /** Measures each child with the width (or height) bounds loosened, and places them one after another. */
    @JvmStatic
    fun measure(scope: i3.r0_2, measurables: List<*>, constraints: Long, horizontal: Boolean, spacingPx: Int): i3.q0_2 {
        val c = Constraints(constraints)
        val loose = Constraints(0, c.maxWidth, 0, c.maxHeight)
        val placeables = measurables.map { (it as i3.o0_2).e(loose) }
        val gaps = if (placeables.isEmpty()) 0 else spacingPx * (placeables.size - 1)
        val main = placeables.sumOf { if (horizontal) it.d else it.e } + gaps
        val cross = placeables.maxOfOrNull { if (horizontal) it.e else it.d } ?: 0
        val width = (if (horizontal) main else cross).coerceIn(c.minWidth, c.maxWidth)
        val height = (if (horizontal) cross else main).coerceIn(c.minHeight, c.maxHeight)
        return scope.Q(width, height, emptyMap<Any, Any>()) { placement: Any? ->
            var at = 0
            for (p in placeables) {
                if (horizontal) i3.b1_2.j(placement as i3.b1_2, p, at, 0) else i3.b1_2.j(placement as i3.b1_2, p, 0, at)
                at += (if (horizontal) p.d else p.e) + spacingPx
            }
        }
    }
}

/** The box policy: children stacked, each at the top start (the view renderer stacks them in a column). */
class BoxMeasurePolicy(override val gravity: Int) : i3.p0_2, GravityPolicy, measure.MeasurePolicy, measure.MeasureRule,
    measure.LayoutPolicy, runtime.LayoutPolicy {
    override val spacing: Float get() = 0f

    override fun b(scope: i3.r0_2, measurables: List<*>, constraints: Long): i3.q0_2 {
        val c = Constraints(constraints)
        val loose = Constraints(0, c.maxWidth, 0, c.maxHeight)
        val placeables = measurables.map { (it as i3.o0_2).e(loose) }
        val width = (placeables.maxOfOrNull { it.d } ?: 0).coerceIn(c.minWidth, c.maxWidth)
        val height = (placeables.maxOfOrNull { it.e } ?: 0).coerceIn(c.minHeight, c.maxHeight)
        return scope.Q(width, height, emptyMap<Any, Any>()) { placement: Any? ->
            for (p in placeables) i3.b1_2.j(placement as i3.b1_2, p, 0, 0)
        }
    }

    override fun equals(other: Any?) = other is BoxMeasurePolicy && other.gravity == gravity
    override fun hashCode() = gravity
}
