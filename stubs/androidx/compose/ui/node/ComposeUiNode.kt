// Stand-in (renderer) for Compose UI's ComposeUiNode setters: the node is a LayoutNodeView, a measure policy
// sets its orientation, a modifier is applied to it; the locals and key hash are not used by views.
package androidx.compose.ui.node

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ComposeUiNode {
    @JvmField val Constructor: () -> View = k3.e_2(0)
    @JvmField val SetMeasurePolicy: View.(MeasurePolicy) -> Unit = k3.d_2(0)
    @JvmField val SetResolvedCompositionLocals: View.(Any?) -> Unit = k3.d_2(1)
    @JvmField val SetCompositeKeyHash: View.(Int) -> Unit = k3.d_2(2)
    @JvmField val SetModifier: View.(Modifier) -> Unit = k3.d_2(3)
    @JvmField val ApplyOnDeactivatedNodeAssertion: View.() -> Unit = k3.c_2(0)
}
