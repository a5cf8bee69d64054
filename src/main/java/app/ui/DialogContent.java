/*
 * Holds every argument of a ComposeWidgets.ConfirmDialog call, plus the changed and default bit
 * sets, so the dialog can be drawn later by e. e forwards all stored values unchanged, except that
 * the changed bits pass through t1.p_2.A first.
 */
package app.ui;

public final class DialogContent implements g7.e_2 {
    public final String $title;
    public final String $text;
    public final g7.a_2 $onConfirm;
    public final g7.a_2 $onDismiss;
    public final String $confirmLabel;
    public final boolean $destructive;
    public final String $dismissLabel;
    public final boolean $showDismiss;
    public final int $$changed;
    /**
     * Stored from the constructor's switched argument and passed as ConfirmDialog's last argument
     * without change.
     */
    public final int $$default;

    public DialogContent(String $title, String $text, g7.a_2 onConfirm, g7.a_2 onDismiss, String confirmLabel, boolean destructive, String dismissLabel, boolean showDismiss, int changed, int switched) {
        this.$title = $title;
        this.$text = $text;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$confirmLabel = confirmLabel;
        this.$destructive = destructive;
        this.$dismissLabel = dismissLabel;
        this.$showDismiss = showDismiss;
        this.$$changed = changed;
        this.$$default = switched;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        t1.e0 $composer = (t1.e0) composer;
        // The OR with 1 forces bit 0 on before t1.p_2.A runs. For example, changed 6 becomes 7,
        // and changed 7 stays 7.
        int changedStatic = t1.p_2.A(this.$$changed | 1);

        ComposeWidgets.ConfirmDialog(
                $title,
                $text,
                $onConfirm,
                $onDismiss,
                $confirmLabel,
                $destructive,
                $dismissLabel,
                $showDismiss,
                $composer,
                changedStatic,
                $$default);
        return s6.o_2.a;
    }
}
