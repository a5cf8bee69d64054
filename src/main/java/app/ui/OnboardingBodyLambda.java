/*
 * Records every argument of one ComposeWidgets.LabeledTextField call so the call can be replayed
 * later. e takes its first argument as the t1.e0 composer, ignores the second, and passes the
 * stored fields back in constructor order.
 */
package app.ui;

public final class OnboardingBodyLambda implements g7.e_2 {
    public final String title;
    public final String subtitle;
    public final g7.c_2 onAction;
    public final String hint;
    public final d1.p1_2 style;
    public final l2.p_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean visible;
    public final p2.s_2 shape;
    public final int maxLines;
    public final g7.a_2 onDismiss;
    /**
     * Bit masks carried from the original call; the replay reuses them, so it sees the same
     * default selection as the first call.
     */
    public final int changedBits;
    public final int defaultBits;

    public OnboardingBodyLambda(
        String title,
        String subtitle,
        g7.c_2 onAction,
        String hint,
        d1.p1_2 style,
        l2.p_2 modifier,
        boolean enabled,
        boolean loading,
        boolean visible,
        p2.s_2 shape,
        int maxLines,
        g7.a_2 onDismiss,
        int changedBits,
        int defaultBits
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.hint = hint;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.visible = visible;
        this.shape = shape;
        this.maxLines = maxLines;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t1.e0 composer = (t1.e0) obj;
        // changedBits is ORed with 1 before t1.p_2.A, so the low bit is always set on a replay;
        // for example, 6 becomes 7. defaultBits passes through unchanged.
        ComposeWidgets.LabeledTextField(
            this.title,
            this.subtitle,
            this.onAction,
            this.hint,
            this.style,
            this.modifier,
            this.enabled,
            this.loading,
            this.visible,
            this.shape,
            this.maxLines,
            this.onDismiss,
            composer,
            t1.p_2.A(this.changedBits | 1),
            this.defaultBits
        );
        return s6.o_2.a;
    }
}
