package app.account;

import app.ui.AppThemeKt;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped-over composable with the arguments it was called with; kind 1 is the app theme. */
public final class RestartLambda implements Function2 {
    public final boolean darkTheme;
    public final e2.g_2 content;
    public final int changed;
    public final int kind;

    public RestartLambda(boolean darkTheme, e2.g_2 content, int changed, int kind) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AppThemeKt.AppTheme(darkTheme, content, (t1.e0) composer, t1.p_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
