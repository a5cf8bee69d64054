// Stand-in (renderer) for Compose UI text styles: the values Compose gives them, which the renderer maps to a
// TextView's gravity, ellipsizing and paint flags.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
    }
}

class TextDecoration(val mask: Int) {
    companion object {
        val Underline = TextDecoration(1)
    }
}
