/*
 * Keeps every argument of one ComposeWidgets.LabeledTextField call so that invoke can repeat that
 * call with the composer it is given. invoke ignores its second argument. It passes the stored
 * changed value with its lowest bit set, and defaults as it stands.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a skipped ComposeWidgets.LabeledTextField with the arguments it was called with. */
public final class LabeledTextFieldWidget implements Function2 {
    public final String label;
    public final String value;
    public final g7.c_2 onChange;
    public final String hint;
    public final d1.p1_2 keyboardOptions;
    public final l2.p_2 contentType;
    public final boolean password;
    public final boolean sensitive;
    public final boolean enabled;
    public final p2.s_2 focusRequester;
    public final int lines;
    public final g7.a_2 onImeAction;
    /**
     * These are the flags of the original call. They are reused on every invoke rather than taken
     * from the caller.
     */
    public final int changed;
    /**
     * This is passed through untouched as LabeledTextField's last argument.
     */
    public final int defaults;

    public LabeledTextFieldWidget(String label, String value, g7.c_2 onChange, String hint, d1.p1_2 keyboardOptions,
            l2.p_2 contentType, boolean password, boolean sensitive, boolean enabled, p2.s_2 focusRequester, int lines,
            g7.a_2 onImeAction, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
        this.hint = hint;
        this.keyboardOptions = keyboardOptions;
        this.contentType = contentType;
        this.password = password;
        this.sensitive = sensitive;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.lines = lines;
        this.onImeAction = onImeAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The arguments must stay in LabeledTextField's parameter order. Several are booleans or
        // share a type, so a swap would still compile. Casting the composer to t1.e0 throws on any
        // other type.
        ComposeWidgets.LabeledTextField(label, value, onChange, hint, keyboardOptions, contentType, password, sensitive,
                enabled, focusRequester, lines, onImeAction, (t1.e0) composer, t1.p_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
