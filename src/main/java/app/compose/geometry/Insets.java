package app.compose.geometry;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks by kind: 0 marks a column of options as one selectable group (the permission mode list,
 * app.chat.ContextMenuContent), so a reader announces its rows as choices of one set.
 */
public final class Insets implements callbacks.Body {
    public final int kind;

    public Insets(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 0) {
            throw new IllegalStateException("no semantics block of kind " + kind);
        }
        ((SemanticsPropertyReceiver) receiver).set(SemanticsProperties.SelectableGroup, kotlin.Unit.INSTANCE);
        return s6.o_2.a;
    }
}
