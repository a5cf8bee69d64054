/*
 * Keeps the confirm dialog's composer state, event sink, dismiss action and change flags so that a
 * later call with a composer draws that dialog again from them.
 */
package app.account;

import app.chat.ChatDialogs;
import app.chat.ComposerState;
import functions.Action;
import functions.Body;

/** Recomposes the chat's confirm dialog (ChatDialogs.showConfirmDialog) with the arguments it was called with. */
public final class DialogRestart implements g7.e_2 {
    public final ComposerState ui;
    public final Body onEvent;
    public final Action onDismiss;
    public final int changed;

    public DialogRestart(ComposerState ui, Body onEvent, Action onDismiss, int changed) {
        this.ui = ui;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The second argument is not read; the stored flags go on with their lowest bit forced on.
        ChatDialogs.showConfirmDialog(ui, onEvent, onDismiss, (runtime.Composer) composer, t1.p_2.A(changed | 1));
        return s6.o_2.a;
    }
}
