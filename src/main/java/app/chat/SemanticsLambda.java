package app.chat;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The chat screens' semantics blocks, chosen by kind: 0 (a table's title), 5 (a screen header's title,
 * app.chat.ScreenScaffold.Header) and 9 (a dialog header's title) mark the text as a heading; 1 (a table row, merged
 * with its cells) sets nothing of its own; 23 (the composer's too-short notice) is a polite live region, read out
 * when it appears.
 */
public final class SemanticsLambda implements callbacks.Body {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        switch (kind) {
            case 0:
            case 5:
            case 9:
                SemanticsKt.heading(semantics);
                break;
            case 1:
                break;
            case 23:
                semantics.set(androidx.compose.ui.semantics.SemanticsProperties.LiveRegion, 0);
                break;
            default:
                throw new IllegalStateException("no semantics block of kind " + kind);
        }
        return s6.o_2.a;
    }
}
