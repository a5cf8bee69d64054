/*
 * Wraps one of three dictation-composer calls behind the two-argument invoke, so the call can be
 * handed on as a composable body. kind picks the branch: action buttons with freshly computed
 * changed flags, the text field at fill width, or action buttons with zero flags. Both
 * constructors store the same owner state and content, and only the four-argument one lets the
 * caller choose kind.
 */
package app.chat;

import app.compose.ComposeRemember;
import layout.Layouts;
import app.util.Body;
import app.util.Invokable;

public final class ActionLambda implements Invokable {
    public final g7.c_2 content;
    public final ComposerState owner;
    public final int kind;

    public ActionLambda(ComposerState composerState, g7.c_2 body, int i) {
        this.kind = 0;
        this.owner = composerState;
        this.content = body;
    }

    @Override
    public Object invoke(Object arg, Object flags) {
        int i = kind;
        t1.e0 composer = (t1.e0) arg;
        Integer changed = (Integer) flags;
        switch (i) {
            case 0:
                // Fails with NullPointerException when flags is null, before any rendering
                // happens.
                changed.getClass();
                int changedFlags = ComposeRemember.changedFlags(1);
                DictationComposer.ActionButtons(owner, content, composer, changedFlags);
                return s6.o_2.a;
            case 1:
                int intValue = changed.intValue();
                // The call on composer gets bit 0 of the flags and whether bits 0–1 differ from 2;
                // for example, flags of 2 pass false for the second argument. When it returns
                // false, composer.R() runs instead of the field.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    DictationComposer.ComposerTextField(owner, content, Layouts.fillWidth, composer, 384);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            default:
                int intValue2 = changed.intValue();
                if (composer.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    DictationComposer.ActionButtons(owner, content, composer, 0);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
        }
    }

    public ActionLambda(ComposerState composerState, g7.c_2 body, int kind, byte b) {
        this.kind = kind;
        this.owner = composerState;
        this.content = body;
    }
}
