// Stand-in (renderer) for Compose foundation's layout modifiers: padding, sizes, weight and alignment, as the
// view's padding and layout parameters. Window insets are none under the host, so the inset paddings add none.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewElement
import androidx.compose.ui.node.ViewTarget
import androidx.compose.ui.unit.Dp

class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : ViewElement {
    override fun applyTo(target: ViewTarget) = target.pad(start, top, end, bottom)
}

/** A size: NaN leaves that side as it is, infinity fills the parent. Minimums go to the view's minimum size. */
class SizeElement(val width: Float, val height: Float, val minWidth: Float = 0f, val minHeight: Float = 0f) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        if (!width.isNaN() && target.width.isNaN()) target.width = width
        if (!height.isNaN() && target.height.isNaN()) target.height = height
        if (minWidth > target.minWidth) target.minWidth = minWidth
        if (minHeight > target.minHeight) target.minHeight = minHeight
    }
}

open class AlignElement(val gravity: Int) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        target.gravity = target.gravity or gravity
    }
}

/** A window-insets padding; the host has no system bars or keyboard insets, so it pads nothing. */
class InsetsPaddingElement(val name: String) : ViewElement {
    override fun applyTo(target: ViewTarget) = Unit
}

fun Modifier.padding(all: Dp): Modifier = this then PaddingElement(all.value, all.value, all.value, all.value)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then PaddingElement(horizontal.value, vertical.value, horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then PaddingElement(start.value, top.value, end.value, bottom.value)

fun Modifier.size(size: Dp): Modifier = this then SizeElement(size.value, size.value)
fun Modifier.width(width: Dp): Modifier = this then SizeElement(width.value, Float.NaN)
fun Modifier.height(height: Dp): Modifier = this then SizeElement(Float.NaN, height.value)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then SizeElement(Float.NaN, Float.NaN, 0f, if (min.value.isNaN()) 0f else min.value)
fun Modifier.fillMaxWidth(): Modifier = this then w0.n1_2.a
fun Modifier.fillMaxSize(): Modifier = this then w0.n1_2.c

fun Modifier.systemBarsPadding(): Modifier = this then InsetsPaddingElement("systemBars")
fun Modifier.imePadding(): Modifier = this then InsetsPaddingElement("ime")
fun Modifier.safeDrawingPadding(): Modifier = this then InsetsPaddingElement("safeDrawing")
