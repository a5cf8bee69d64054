// Stand-in (renderer) for Compose UI's Modifier and Alignment: a modifier is a plain chain of elements that
// the view renderer (androidx.compose.ui.node.ViewNodes) reads and applies to the Android view it emits.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    /** The chain of this and [other]; every modifier of the stand-in is a k2.q_2, which chains them. */
    infix fun then(other: Modifier): Modifier

    /** One link of the chain; every element is also the Java name of Modifier. */
    interface Element : k2.q_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** The empty modifier. */
    companion object : k2.q_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun then(other: Modifier): k2.q_2 = other as k2.q_2
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : k2.q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}


/** Composed modifiers are not used by the renderer: materializing returns the chain as it is. */
fun Composer.materialize(modifier: Modifier): Modifier = modifier

/** Where a child sits in its parent; the renderer turns it into a view gravity. */
interface Alignment {
    /** android.view.Gravity bits. */
    fun gravity(): Int

    interface Horizontal {
        fun gravity(): Int
    }

    interface Vertical {
        fun gravity(): Int
    }

    companion object {
        @JvmField val TopStart: Alignment = k2.i_2(android.view.Gravity.TOP or android.view.Gravity.START)
        @JvmField val TopCenter: Alignment = k2.i_2(android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL)
        @JvmField val TopEnd: Alignment = k2.i_2(android.view.Gravity.TOP or android.view.Gravity.END)
        @JvmField val CenterStart: Alignment = k2.i_2(android.view.Gravity.CENTER_VERTICAL or android.view.Gravity.START)
        @JvmField val Center: Alignment = k2.i_2(android.view.Gravity.CENTER)
        @JvmField val CenterEnd: Alignment = k2.i_2(android.view.Gravity.CENTER_VERTICAL or android.view.Gravity.END)
        @JvmField val BottomStart: Alignment = k2.i_2(android.view.Gravity.BOTTOM or android.view.Gravity.START)
        @JvmField val BottomCenter: Alignment = k2.i_2(android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        @JvmField val BottomEnd: Alignment = k2.i_2(android.view.Gravity.BOTTOM or android.view.Gravity.END)
        @JvmField val Top: Vertical = k2.h_2(android.view.Gravity.TOP)
        @JvmField val CenterVertically: Vertical = k2.h_2(android.view.Gravity.CENTER_VERTICAL)
        @JvmField val Bottom: Vertical = k2.h_2(android.view.Gravity.BOTTOM)
        @JvmField val Start: Horizontal = k2.g_2(android.view.Gravity.START)
        @JvmField val CenterHorizontally: Horizontal = k2.g_2(android.view.Gravity.CENTER_HORIZONTAL)
        @JvmField val End: Horizontal = k2.g_2(android.view.Gravity.END)
    }
}
