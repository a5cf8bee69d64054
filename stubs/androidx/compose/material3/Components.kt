// Stand-in (renderer) for material3's buttons, menus, sheets, dialogs, progress indicators, divider and
// switch: clickable views whose click runs onClick, and containers shown inline while they are open.
package androidx.compose.material3

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ClickNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNodeView
import androidx.compose.ui.node.ViewNodes
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

/** A layout node that is a button: its click runs onClick while enabled. */
class ButtonNodeView(context: Context) : LayoutNodeView(context), ClickNode {
    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
            setOnClickListener { if (isEnabled) field?.invoke() }
        }
}

/** A clickable container (a button, an icon button, a menu item) with its content in a row or a box. */
@Composable
fun ClickableNode(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, policy: MeasurePolicy, content: @Composable () -> Unit) {
    ComposeNode<View, Applier<Any>>(
        factory = { ButtonNodeView(ViewNodes.context()) },
        update = {
            set(policy, ComposeUiNode.SetMeasurePolicy)
            set(modifier, ComposeUiNode.SetModifier)
            set(onClick) { (this as ButtonNodeView).onClick = it }
            set(enabled) { isEnabled = it; isClickable = it }
        },
        content = content,
    )
}

/** A container that is shown while composed (a menu, a sheet, a dialog), its content in a column. */
@Composable
fun ContainerNode(modifier: Modifier, color: Long, content: @Composable () -> Unit) {
    ComposeNode<View, Applier<Any>>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            set(modifier, ComposeUiNode.SetModifier)
            set(color) { if (it != Color.Unspecified.value.toLong() && background == null) setBackgroundColor((it ushr 32).toInt()) }
        },
        content = content,
    )
}

val rowPolicy: MeasurePolicy = w0.j1_2(0f, Gravity.CENTER)
val columnPolicy: MeasurePolicy = w0.t_2(0f, 0)
val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.BoxMeasurePolicy(Gravity.CENTER)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    ClickableNode(onClick, modifier, enabled, boxPolicy, content)

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (expanded) ContainerNode(modifier, containerColor.value.toLong()) { w0.u_2.a.content() }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = MenuItemNode(text, onClick, modifier, leadingIcon, trailingIcon, enabled)

/** A sheet's state; the sheet is shown inline while it is composed. */
open class SheetState(var isVisible: Boolean)

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = remember { q1.o3_2(skipPartiallyExpanded) }

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) = ContainerNode(modifier, containerColor.value.toLong()) { w0.u_2.a.content() }

class ProgressNodeView(context: Context, horizontal: Boolean) :
    ProgressBar(context, null, if (horizontal) android.R.attr.progressBarStyleHorizontal else android.R.attr.progressBarStyle)

/** A progress indicator: indeterminate without a progress, else the progress out of 1. */
@Composable
fun ProgressNode(modifier: Modifier, horizontal: Boolean, progress: Float?) {
    ComposeNode<View, Applier<Any>>(
        factory = { ProgressNodeView(ViewNodes.context(), horizontal) },
        update = {
            set(modifier) { ViewNodes.applyModifier(this, it) }
            set(progress) {
                val bar = this as ProgressBar
                bar.isIndeterminate = it == null
                if (it != null) {
                    bar.max = 1000
                    bar.progress = Math.round(it.coerceIn(0f, 1f) * 1000)
                }
            }
        },
    )
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) =
    ProgressNode(modifier, false, null)

/** A divider: a view of its thickness in its colour. */
@Composable
fun DividerNode(modifier: Modifier, thickness: Float, color: Long) {
    ComposeNode<View, Applier<Any>>(
        factory = { View(ViewNodes.context()) },
        update = {
            set(modifier then androidx.compose.foundation.layout.SizeElement(Float.POSITIVE_INFINITY, thickness)) {
                ViewNodes.applyModifier(this, it)
            }
            set(color) { setBackgroundColor((it ushr 32).toInt()) }
        },
    )
}

/** A switch: a click asks onCheckedChange for the other state; the shown state follows checked. */
class SwitchNodeView(context: Context) : Switch(context), ClickNode {
    var onCheckedChange: ((Boolean) -> Unit)? = null

    override fun toggle() {
        onCheckedChange?.invoke(!isChecked)
    }
}

@Composable
fun SwitchNode(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) {
    ComposeNode<View, Applier<Any>>(
        factory = { SwitchNodeView(ViewNodes.context()) },
        update = {
            set(modifier) { ViewNodes.applyModifier(this, it) }
            set(checked) { (this as SwitchNodeView).isChecked = it }
            set(onCheckedChange) { (this as SwitchNodeView).onCheckedChange = it }
            set(enabled) { isEnabled = it }
        },
    )
}

/** A dialog shown inline: its title, its text, then a row with the dismiss and confirm buttons. */
@Composable
fun DialogNode(
    modifier: Modifier,
    containerColor: Long,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
) = ContainerNode(modifier, containerColor) {
    title()
    text()
    androidx.compose.ui.layout.Layout({
        dismissButton()
        confirmButton()
    }, Modifier, rowPolicy)
}

/** A menu item: a clickable row of its leading icon, its text and its trailing icon. */
@Composable
fun MenuItemNode(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
) = ClickableNode(onClick, modifier, enabled, rowPolicy) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}
