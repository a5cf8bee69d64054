package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A dialog asking to choose: [text] under an optional [title], the [confirm] button and, when
 * [showDismiss] or a [dismissLabel] is given, the second button; [destructive] marks the confirm
 * button as a destructive action.
 */
@Composable
fun AlertDialog(
    text: String,
    confirm: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    dismissLabel: String?,
    destructive: Boolean,
    title: String?,
    showDismiss: Boolean,
) {
    ComposeWidgets.ConfirmDialog(
        text, confirm, { onConfirm() }, { onCancel() }, dismissLabel, destructive, title, showDismiss,
        t1.e0.wrap(currentComposer), 0, 0,
    )
}
