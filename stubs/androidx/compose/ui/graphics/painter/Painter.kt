// Stand-in (renderer) for Compose's Painter: a drawable resource id the renderer hands to an ImageView.
package androidx.compose.ui.graphics.painter

open class Painter(val drawableRes: Int)
