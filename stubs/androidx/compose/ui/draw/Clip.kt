// Stand-in (renderer) for Compose UI's clip: the renderer keeps the shape's corner radius for the background.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ViewElement
import androidx.compose.ui.node.ViewTarget

class ClipElement(val shape: Shape) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        target.cornerRadius = shape.cornerRadiusDp
    }
}

fun Modifier.clip(shape: Shape): Modifier = this then ClipElement(shape)
