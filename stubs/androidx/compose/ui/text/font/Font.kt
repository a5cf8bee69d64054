// Stand-in (renderer) for Compose UI fonts: a weight the renderer maps to a bold or normal typeface.
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight

    companion object {
        val Normal: FontWeight = z3.k(400)
        val Medium: FontWeight = z3.k(500)
        val SemiBold: FontWeight = z3.k(600)
        val Bold: FontWeight = z3.k(700)
    }
}

open class FontFamily(val name: String) {
    companion object {
        val Default: FontFamily = z3.r_2("sans-serif")
    }
}
