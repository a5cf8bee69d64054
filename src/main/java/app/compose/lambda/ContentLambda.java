/*
 * Keeps the arguments and flags of one Header call so that e can repeat that call; any kind but 6
 * throws instead.
 */
package app.compose.lambda;

import app.chat.ScreenScaffold;

/**
 * Restart lambdas of four-argument composables, chosen by kind: 6 composes app.chat.ScreenScaffold.Header again
 * with the arguments it was called with.
 */
public final class ContentLambda implements g7.e_2 {
    public final String title;
    public final String subtitle;
    public final g7.a_2 onBack;
    public final g7.e_2 actions;
    public final int changed;
    public final int kind;

    public ContentLambda(String title, String subtitle, g7.a_2 onBack, g7.e_2 actions, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // Kind 4, for example, throws "no restart lambda of kind 4".
        if (kind != 6) {
            throw new IllegalStateException("no restart lambda of kind " + kind);
        }
        // The stored flags get their low bit set before t1.p_2.A, so changed 8 is passed as 9;
        // changedArg is ignored.
        ScreenScaffold.Header(title, subtitle, onBack, actions, (t1.e0) composer, t1.p_2.A(changed | 1));
        return s6.o_2.a;
    }
}
