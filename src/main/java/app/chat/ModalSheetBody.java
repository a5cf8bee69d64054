/*
 * Draws the body of a modal bottom sheet. An outer column holds a dialog header and an inner
 * column, and the inner column holds a labeled text field bound to input and a button. Each of the
 * three handlers is read from composer.L: value change, done and click. A new one is built and
 * handed to composer.g0 when L gives t1.j_2.a or one of the handler's inputs reports a change.
 * Done and click both wrap onSend and input in TrimmedTextAction. The button is enabled from the
 * current input value.
 */
package app.chat;

/**
 * Bottom sheet body: a header, a text field bound to [input] and an action button that is
 * enabled while the input is not blank.
 */
public final class ModalSheetBody implements g7.f_2 {
    public final g7.a_2 onDismiss;
    public final String hint;
    public final t1.v0_2 input;
    public final int maxLength;
    public final g7.c_2 onSend;
    public final String actionLabel;
    public final String title;

    public ModalSheetBody(String title, g7.a_2 onDismiss, String hint, t1.v0_2 input, int maxLength, g7.c_2 onSend, String actionLabel) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.hint = hint;
        this.input = input;
        this.maxLength = maxLength;
        this.onSend = onSend;
        this.actionLabel = actionLabel;
    }

    @Override // g7.f_2
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        w0.u_2 modalScope = (w0.u_2) scopeArg;
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        h7.k.f("$this$ModalBottomSheet", modalScope);
        // shouldCompose is false only when changed & 0x11 equals 16, as with changed 16 or 17.
        // With changed 0 it is true.
        boolean shouldCompose = (changed & 0x11) != 16;
        int force = changed & 1;
        k3.e2_2 applier = composer.a;
        if (composer.O(force, shouldCompose)) {
            // Outer column with the header
            k2.q_2 columnModifier = w0.b_2.w(w0.n1_2.a, 0.0F, 0.0F, 0.0F, 24, 7);
            float spacing = 16;
            w0.f_2 verticalArrangement = w0.h_2.g(spacing);
            k2.g_2 horizontalAlignment = k2.b_2.p;
            w0.t_2 columnPolicy = w0.s_2.a(verticalArrangement, horizontalAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 materialized = k2.a_2.c(columnModifier, composer);
            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            k3.d_2 setPolicy = k3.f_2.f;
            t1.p_2.y(setPolicy, columnPolicy, composer);
            k3.d_2 setLocalMap = k3.f_2.e;
            t1.p_2.y(setLocalMap, localMap, composer);
            Integer boxedKeyHash = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, boxedKeyHash, composer);
            k3.c_2 applyKeyHash = k3.f_2.h;
            t1.p_2.u(composer, applyKeyHash);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialized, composer);
            // The header is added to the outer column before the inner column setup starts, so it
            // comes ahead of the field and the button.
            OverlayScreensKt.showDialogHeader(this.title, this.onDismiss, composer, 0);

            // Inner column with the text field and the action button
            k2.q_2 innerModifier = w0.b_2.u(k2.n_2.a, spacing, 0.0F, 2);
            w0.t_2 innerPolicy = w0.s_2.a(w0.h_2.g(spacing), horizontalAlignment, composer, 6);
            int innerKeyHash = Long.hashCode(composer.T);
            t1.i1_2 innerLocalMap = composer.l();
            k2.q_2 innerMaterialized = k2.a_2.c(innerModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            t1.p_2.y(setPolicy, innerPolicy, composer);
            t1.p_2.y(setLocalMap, innerLocalMap, composer);
            t1.p_2.y(setKeyHash, innerKeyHash, composer);
            t1.p_2.u(composer, applyKeyHash);
            t1.p_2.y(setModifier, innerMaterialized, composer);

            t1.v0_2 inputState = this.input;
            String value = (String) inputState.getValue();
            boolean inputChanged = composer.f(inputState);
            int limit = this.maxLength;
            // The value-change handler depends on the input state and maxLength. A change to
            // either builds a new i2.q_2(limit, 1, inputState).
            boolean valueChangeInvalid = inputChanged | composer.d(limit);
            Object onValueChange = composer.L();
            Object empty = t1.j_2.a;
            if (valueChangeInvalid || onValueChange == empty) {
                onValueChange = new i2.q_2(limit, 1, inputState);
                composer.g0(onValueChange);
            }
            g7.c_2 onValueChangeFn = (g7.c_2) onValueChange;

            boolean inputChanged2 = composer.f(inputState);
            g7.c_2 send = this.onSend;
            boolean doneInvalid = inputChanged2 | composer.f(send);
            Object onDone = composer.L();
            if (doneInvalid || onDone == empty) {
                // onDone and onClick both wrap the same send and input in TrimmedTextAction and differ
                // only in the last argument, 0 or 1.
                onDone = new TrimmedTextAction(send, inputState, 0);
                composer.g0(onDone);
            }
            g7.a_2 onDoneFn = (g7.a_2) onDone;
            app.ui.ComposeWidgets.LabeledTextField(this.hint, value, onValueChangeFn, null, null, null, false, false, false, null,
                    0, onDoneFn, composer, 0, 2040);

            // The enabled flag is the negation of p7.i_2.s0 on the input's current value. It is
            // read on every composition, so it follows what has been typed.
            boolean hasText = !p7.i_2.s0((String) inputState.getValue());
            boolean clickInvalid = composer.f(send) | composer.f(inputState);
            Object onClick = composer.L();
            if (clickInvalid || onClick == empty) {
                onClick = new TrimmedTextAction(send, inputState, 1);
                composer.g0(onClick);
            }
            g7.a_2 onClickFn = (g7.a_2) onClick;
            app.ui.ComposeWidgets.Button(this.actionLabel, null, hasText, false, onClickFn, composer, 0, 10);
            // One p(true) for each of the two Z calls above, the inner column's first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
