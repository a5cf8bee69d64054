// Stand-in (renderer) for Compose foundation's Column, Row, Box and Spacer: each is one LayoutNodeView (a
// LinearLayout) whose policy gives its orientation, gravity and the spacing between children.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object Arrangement {
    /** The space between children in dp, and android.view.Gravity bits along the main axis. */
    interface Horizontal {
        val spacing: Float
        val gravity: Int
    }

    interface Vertical {
        val spacing: Float
        val gravity: Int
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = ArrangementSpec(0f, android.view.Gravity.START)
    val Top: Vertical = ArrangementSpec(0f, android.view.Gravity.TOP)
    /** Spread over the main axis; the view renderer keeps the children packed at the start. */
    val SpaceBetween: HorizontalOrVertical = ArrangementSpec(0f, 0)

    fun spacedBy(space: Dp): HorizontalOrVertical = ArrangementSpec(space.value, 0)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = ArrangementSpec(space.value, alignment.gravity())
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then w0.w0_2(weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then AlignElement(alignment.gravity())
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then w0.w0_2(weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then AlignElement(alignment.gravity())
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then AlignElement(alignment.gravity())
}

/** An arrangement as the renderer uses it: the space between children (dp) and a gravity along the axis. */
class ArrangementSpec(override val spacing: Float, override val gravity: Int) : w0.f_2

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy =
    w0.t_2(verticalArrangement.spacing, verticalArrangement.gravity or horizontalAlignment.gravity())

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    w0.j1_2(horizontalArrangement.spacing, horizontalArrangement.gravity or verticalAlignment.gravity())

fun boxMeasurePolicy(alignment: Alignment): MeasurePolicy = BoxMeasurePolicy(alignment.gravity())

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Layout({ w0.u_2.a.content() }, modifier, columnMeasurePolicy(verticalArrangement, horizontalAlignment))
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    Layout({ w0.k1_2.a.content() }, modifier, rowMeasurePolicy(horizontalArrangement, verticalAlignment))
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    Layout({ w0.r_2.b.content() }, modifier, boxMeasurePolicy(contentAlignment))
}

@Composable
fun Box(modifier: Modifier) {
    Layout({}, modifier, boxMeasurePolicy(Alignment.TopStart))
}

@Composable
fun Spacer(modifier: Modifier) {
    Layout({}, modifier, boxMeasurePolicy(Alignment.TopStart))
}
