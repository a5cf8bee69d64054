// Stand-in (renderer) for Compose UI graphics: Color packed in a long as Compose packs an sRGB colour (the ARGB
// int in the high 32 bits), shapes that the renderer reads as a corner radius, and a solid-colour brush.
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Dp

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xFFu).toFloat() / 255f
    val red: Float get() = ((value shr 48) and 0xFFu).toFloat() / 255f
    val green: Float get() = ((value shr 40) and 0xFFu).toFloat() / 255f
    val blue: Float get() = ((value shr 32) and 0xFFu).toFloat() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0x00000000)
        /** Compose's packed value for the unspecified colour (its colour space id, not an sRGB colour). */
        val Unspecified = Color(16uL)
    }
}

/** The colour from a 32-bit ARGB value held in a long (0xAARRGGBB). */
fun Color(color: Long): Color = Color(((color and 0xFFFFFFFFL) shl 32).toULong())
fun Color(color: Int): Color = Color(color.toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color((c(alpha) shl 24 or (c(red) shl 16) or (c(green) shl 8) or c(blue)).toLong())
}

val Color.isSpecified: Boolean get() = value != Color.Unspecified.value
val Color.isUnspecified: Boolean get() = value == Color.Unspecified.value
fun Color.toArgb(): Int = (value shr 32).toInt()

fun Color.compositeOver(background: Color): Color = Color(r2.a0_2.i(value.toLong(), background.value.toLong()).toULong())

/** A shape; the renderer only reads the corner radius of a rounded shape. */
interface Shape {
    /** Corner radius in dp, or 0 for square corners; -1 for a full circle. */
    val cornerRadiusDp: Float get() = 0f
}

val RectangleShape: Shape = r2.i0_2.a

abstract class Brush

open class SolidColor(val packedColor: Long) : Brush()

fun SolidColor(value: Color): SolidColor = SolidColor(value.value.toLong())

class Shadow(val color: Color = Color(0xFF000000), val offset: Long = 0L, val blurRadius: Float = 0f)
