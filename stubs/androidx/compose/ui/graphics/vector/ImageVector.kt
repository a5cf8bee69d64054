// Stand-in (renderer) for Compose's ImageVector: the renderer draws nothing, so a vector keeps its name and the
// path data it was built from, and an Icon shows as an image view carrying its content description.
package androidx.compose.ui.graphics.vector

open class ImageVector(val name: String, val pathData: List<String>) {
    override fun toString() = "ImageVector($name)"
}
