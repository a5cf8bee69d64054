// Stand-in (renderer) for Compose UI's units: Dp (a float), TextUnit (a packed long: type in bits 32-33, the
// float bits below, as in Compose), Density, Constraints and the other packed values the callers pass.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    override fun compareTo(other: Dp) = value.compareTo(other.value)

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

const val TEXT_UNIT_UNSPECIFIED = 0L
const val TEXT_UNIT_SP = 1L shl 32
const val TEXT_UNIT_EM = 2L shl 32

fun packTextUnit(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    val rawType: Long get() = packedValue and (3L shl 32)
    val isSp: Boolean get() = rawType == TEXT_UNIT_SP
    val isEm: Boolean get() = rawType == TEXT_UNIT_EM
    val isUnspecified: Boolean get() = rawType == TEXT_UNIT_UNSPECIFIED
    operator fun unaryMinus() = TextUnit(packTextUnit(rawType, -value))
    operator fun times(other: Float) = TextUnit(packTextUnit(rawType, value * other))

    companion object {
        val Unspecified = TextUnit(packTextUnit(TEXT_UNIT_UNSPECIFIED, Float.NaN))
    }
}

val TextUnit.isSpecified: Boolean get() = !isUnspecified

val Int.sp: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_SP, toFloat()))
val Float.sp: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_SP, this))
val Double.sp: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_SP, toFloat()))
val Int.em: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_EM, toFloat()))
val Float.em: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_EM, this))

/** Pixels per dp and the font scale, read from the view's display metrics. */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun TextUnit.toPx(): Float = if (isEm) value * fontScale * density else value * fontScale * density
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = h4.d_2(density, fontScale)

fun Density(context: android.content.Context): Density =
    Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)

/** Constraints as one long: min/max width and height in 16 bits each, 0xFFFF standing for no bound. */
@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = field(0)
    val maxWidth: Int get() = field(16)
    val minHeight: Int get() = field(32)
    val maxHeight: Int get() = field(48)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    private fun field(shift: Int): Int = ((value ushr shift) and 0xFFFF).toInt().let { if (it == 0xFFFF) Infinity else it }

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints {
    fun bits(v: Int) = if (v == Constraints.Infinity) 0xFFFFL else v.coerceIn(0, 0xFFFE).toLong()
    return Constraints(bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48))
}

/** Two ints in one long, x (or width) in the high half, as Compose packs IntOffset and IntSize. */
fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
fun unpackInt1(v: Long): Int = (v shr 32).toInt()
fun unpackInt2(v: Long): Int = (v and 0xFFFFFFFFL).toInt()

/** Two floats in one long, as Compose packs Offset, Size and DpOffset. */
fun packFloats(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
fun unpackFloat1(v: Long): Float = Float.fromBits((v shr 32).toInt())
fun unpackFloat2(v: Long): Float = Float.fromBits((v and 0xFFFFFFFFL).toInt())

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = unpackInt1(packedValue)
    val height: Int get() = unpackInt2(packedValue)
}

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = unpackInt1(packedValue)
    val y: Int get() = unpackInt2(packedValue)
}

@JvmInline
value class DpOffset(val packedValue: Long) {
    val x: Dp get() = Dp(unpackFloat1(packedValue))
    val y: Dp get() = Dp(unpackFloat2(packedValue))
}

fun DpOffset(x: Dp, y: Dp) = DpOffset(packFloats(x.value, y.value))
