// Stand-in (renderer) for Compose foundation's modifiers and Image: background and border become the view's
// background drawable, clickable its click listener; scrolling is the views' own (all content is laid out).
package androidx.compose.foundation

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ViewElement
import androidx.compose.ui.node.ViewNodes
import androidx.compose.ui.node.ViewTarget
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

class BackgroundElement(val color: Long, val shape: Shape) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        if (target.background == null && color != Color.Unspecified.value.toLong()) {
            target.background = color
            if (shape.cornerRadiusDp != 0f) target.cornerRadius = shape.cornerRadiusDp
        }
    }
}

class BorderElement(val width: Float, val color: Long, val shape: Shape) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        target.borderWidth = width
        target.borderColor = color
        if (shape.cornerRadiusDp != 0f) target.cornerRadius = shape.cornerRadiusDp
    }
}

/** A click handler; the outermost one wins, as the outermost clickable takes the tap in Compose. */
class ClickableElement(val enabled: Boolean, val onClickLabel: String?, val role: Int, val onClick: () -> Unit) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        if (target.onClick == null) {
            target.onClick = onClick
            target.clickEnabled = enabled
        }
    }
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    this then BackgroundElement(color.value.toLong(), shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    this then BorderElement(width.value, color.value.toLong(), shape)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClickLabel, role?.value ?: -1, onClick)

/** The scroll position of a scrolling container; the views scroll themselves, so it only exists to be passed. */
class ScrollState(initial: Int)

@Composable
fun rememberScrollState(): ScrollState = remember { ScrollState(0) }

/** All content is laid out in the view tree, so a scrolling modifier changes nothing on the view. */
class ScrollElement(val state: ScrollState?, val vertical: Boolean) : ViewElement {
    override fun applyTo(target: ViewTarget) = Unit
}

fun Modifier.verticalScroll(state: ScrollState): Modifier = this then ScrollElement(state, true)

class ImageNodeView(context: android.content.Context) : ImageView(context)

/** An image: an ImageView showing the painter's drawable, with its content description. */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    ComposeNode<View, Applier<Any>>(
        factory = { ImageNodeView(ViewNodes.context()) },
        update = {
            set(modifier) { ViewNodes.applyModifier(this, it) }
            set(painter.drawableRes) { (this as ImageView).setImageResource(it) }
            set(contentDescription) { ViewNodes.setOwnDescription(this, it) }
        },
    )
}
