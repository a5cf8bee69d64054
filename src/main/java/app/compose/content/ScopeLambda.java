/*
 * Keeps the arguments and flags of one composable call so that e can repeat that call; any kind
 * but 4 throws instead.
 */
package app.compose.content;

import app.chat.ScreenScaffold;

/**
 * Restart lambdas of five-argument composables, chosen by kind: 4 composes app.chat.ScreenScaffold.Scaffold again
 * with the arguments it was called with.
 */
public final class ScopeLambda implements g7.e_2 {
    public final String title;
    public final String subtitle;
    public final g7.a_2 onBack;
    public final e2.g_2 actions;
    public final e2.g_2 content;
    public final int changed;
    public final int kind;

    public ScopeLambda(String title, String subtitle, g7.a_2 onBack, e2.g_2 actions, e2.g_2 content, int changed,
            int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // Kind 3, for example, throws "no restart lambda of kind 3".
        if (kind != 4) {
            throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        // The low bit is set on the stored flags before t1.p_2.A takes them, so changed 6 is
        // passed as 7; changedArg is not read.
        ScreenScaffold.Scaffold(title, subtitle, onBack, actions, content, (t1.e0) composer, t1.p_2.A(changed | 1));
        return s6.o_2.a;
    }
}
