// Stand-in (renderer) for Compose UI's focusRequester modifier: the requester is attached to the view.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewElement
import androidx.compose.ui.node.ViewTarget

class FocusRequesterElement(val focusRequester: p2.s_2) : ViewElement {
    override fun applyTo(target: ViewTarget) {
        target.focusRequesters.add(focusRequester)
    }
}
