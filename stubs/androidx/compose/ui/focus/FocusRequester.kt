// Stand-in (renderer) for Compose UI's FocusRequester: attached to the view whose modifier names it, and asks
// that view for focus.
package androidx.compose.ui.focus

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewElement
import androidx.compose.ui.node.ViewTarget

open class FocusRequester {
    var view: View? = null

    fun requestFocus() {
        view?.requestFocus()
    }
}

class FocusRequesterElement(val focusRequester: FocusRequester) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        target.focusRequesters.add(focusRequester)
    }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then FocusRequesterElement(focusRequester)
