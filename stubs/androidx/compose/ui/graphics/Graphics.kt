// Stand-in (renderer) for Compose UI graphics: Color packed in a long as Compose packs an sRGB colour (the ARGB
// int in the high 32 bits), shapes that the renderer reads as a corner radius, and a solid-colour brush.
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Dp

@JvmInline
value class Color(val value: ULong) {
    companion object {
        /** Compose's packed value for the unspecified colour (its colour space id, not an sRGB colour). */
        val Unspecified = Color(16uL)
    }
}

/** The colour from a 32-bit ARGB value held in a long (0xAARRGGBB). */
fun Color(color: Long): Color = Color(((color and 0xFFFFFFFFL) shl 32).toULong())

/** A shape; the renderer only reads the corner radius of a rounded shape. */
interface Shape {
    /** Corner radius in dp, or 0 for square corners; -1 for a full circle. */
    val cornerRadiusDp: Float get() = 0f
}

val RectangleShape: Shape = r2.i0_2.a

abstract class Brush

open class SolidColor(val packedColor: Long) : Brush()

fun SolidColor(value: Color): SolidColor = SolidColor(value.value.toLong())
