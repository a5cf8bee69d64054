/*
 * Captures the arguments for one ScreensKt.showPhaseContent call and replays them when invoked
 * with a composer, returning Unit.a. The load status, text fields, tone, hint and the two callable
 * arguments are stored exactly as given, and flags goes to the call as its final argument.
 */
package app.ui;

import e2.g_2;
import g7.a_2;
import g7.e_2;
import s6.Unit;
import t1.e0;
import t1.p_2;

public final class StatusBadge implements e_2 {
    public final LoadState status;
    public final a_2 style;
    public final String title;

    public final String subtitle;
    public final String trailing;

    public final String description;

    public final LyAction tone;
    public final String label;
    public final String hint;
    public final g_2 scope;

    public final int flags;

    public StatusBadge(LoadState status, a_2 style, String title, String subtitle, String trailing, String description, LyAction tone, String label, String hint, g_2 scope, int changed, int flags) {
        this.status = status;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.description = description;
        this.tone = tone;
        this.label = label;
        this.hint = hint;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        e0 composer = (e0) arg1;
        int changedFlags = p_2.A(805306369);
        // style must be a Function0 and scope a Function3 when e runs, or the casts throw
        // ClassCastException; the second argument of e is not read.
        ScreensKt.showPhaseContent(this.status, (kotlin.jvm.functions.Function0) this.style, this.title, this.subtitle, this.trailing, this.description, this.tone, this.label, this.hint, (kotlin.jvm.functions.Function3) this.scope, composer, changedFlags, this.flags);
        return Unit.a;
    }
}
