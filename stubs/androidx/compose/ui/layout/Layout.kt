// Stand-in (renderer) for Compose UI's Layout: one LayoutNodeView per layout, its children in it; the
// measure policy decides the view's orientation and gravity (see androidx.compose.ui.node.LayoutNodeView).
package androidx.compose.ui.layout

import android.view.View
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** How a layout places its children; the Java name i3.p0_2 carries the measure function. */
interface MeasurePolicy

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    ComposeNode<View, Applier<Any>>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(modifier, ComposeUiNode.SetModifier)
        },
        content = content,
    )
}
