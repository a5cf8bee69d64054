// Stand-in (renderer) for Compose UI's units: Dp (a float), TextUnit (a packed long: type in bits 32-33, the
// float bits below, as in Compose), Density, Constraints and the other packed values the callers pass.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)

    companion object {
        val Unspecified = Dp(Float.NaN)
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
    val isEm: Boolean get() = rawType == TEXT_UNIT_EM
    val isUnspecified: Boolean get() = rawType == TEXT_UNIT_UNSPECIFIED

    companion object {
        val Unspecified = TextUnit(packTextUnit(TEXT_UNIT_UNSPECIFIED, Float.NaN))
    }
}

val Int.sp: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_SP, toFloat()))
val Float.sp: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_SP, this))
val Double.sp: TextUnit get() = TextUnit(packTextUnit(TEXT_UNIT_SP, toFloat()))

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

/**
 * Constraints as one long: the low 2 bits pick how the remaining 62 are shared between the widths and the
 * heights (13/18, 15/16, 16/15 or 18/13 bits for each of min and max); a max of all ones has no bound.
 */
@JvmInline
value class Constraints(val value: Long) {
    private val widthBits: Int get() = WIDTH_BITS[(value and 3L).toInt()]
    private val heightBits: Int get() = 31 - widthBits
    val minWidth: Int get() = field(2, widthBits, false)
    val maxWidth: Int get() = field(2 + widthBits, widthBits, true)
    val minHeight: Int get() = field(2 + 2 * widthBits, heightBits, false)
    val maxHeight: Int get() = field(2 + 2 * widthBits + heightBits, heightBits, true)

    private fun field(shift: Int, bits: Int, max: Boolean): Int {
        val mask = (1L shl bits) - 1
        val v = ((value ushr shift) and mask).toInt()
        return if (max && v.toLong() == mask) Infinity else v
    }

    companion object {
        const val Infinity = Int.MAX_VALUE
        internal val WIDTH_BITS = intArrayOf(13, 15, 16, 18)
    }
}

/** Packs the four bounds; a bound too large for every sharing is refused, as Compose refuses it. */
fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Long {
    fun need(v: Int) = if (v == Constraints.Infinity) 0 else 32 - Integer.numberOfLeadingZeros(v + 1)
    val w = maxOf(need(minWidth), need(maxWidth))
    val h = maxOf(need(minHeight), need(maxHeight))
    val mode = (0..3).firstOrNull { w <= Constraints.WIDTH_BITS[it] && h <= 31 - Constraints.WIDTH_BITS[it] }
        ?: h4.b_2.k(maxOf(minWidth, maxWidth, minHeight, maxHeight).let { if (it == Constraints.Infinity) minOf(minWidth, minHeight) else it })
    val wb = Constraints.WIDTH_BITS[mode]
    val hb = 31 - wb
    fun bits(v: Int, n: Int) = if (v == Constraints.Infinity) (1L shl n) - 1 else v.toLong()
    return mode.toLong() or (bits(minWidth, wb) shl 2) or (bits(maxWidth, wb) shl (2 + wb)) or
        (bits(minHeight, hb) shl (2 + 2 * wb)) or (bits(maxHeight, hb) shl (2 + 2 * wb + hb))
}

/** Two ints in one long, x (or width) in the high half, as Compose packs IntOffset and IntSize. */
fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
fun unpackInt1(v: Long): Int = (v shr 32).toInt()
fun unpackInt2(v: Long): Int = (v and 0xFFFFFFFFL).toInt()

/** The bounds of packed constraints, for the Java names. */
fun constraintsMinWidth(value: Long): Int = Constraints(value).minWidth
fun constraintsMaxWidth(value: Long): Int = Constraints(value).maxWidth
fun constraintsMinHeight(value: Long): Int = Constraints(value).minHeight
fun constraintsMaxHeight(value: Long): Int = Constraints(value).maxHeight
