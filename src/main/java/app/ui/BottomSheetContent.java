/*
 * Renders the body of a ModalBottomSheet: a padded column with a title line, followed by one row
 * per option. Each row shows its label, switches to the title's text style when its option equals
 * selected, and then adds a trailing icon. d receives the sheet scope, the composer and a changed
 * bitmask. It either emits the whole tree or calls $composer.R when $composer.O returns false.
 * options and labels are read by the same index, so the two lists must line up entry for entry.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class BottomSheetContent implements g7.f_2 {
    /**
     * Supplies the text colour used for the title, every option label and the selected-row icon.
     */
    public final app.icons.ColorScheme state;
    public final String title;
    /**
     * Option values, each cast to String. Each one is compared with selected and paired with the
     * entry of labels at the same index.
     */
    public final ArrayList options;
    /**
     * Value whose row gets the alternate style and the icon. A row is marked only when h7.k.b(opt,
     * selected) is true.
     */
    public final String selected;
    /**
     * Passed, together with the option and style, into each row's a1.g_2 click handler.
     */
    public final g7.c_2 onSelect;
    public final t1.v0_2 style;
    /**
     * Display text read with get(index) for each option. It must hold at least as many entries as
     * options, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public final ArrayList labels;

    public BottomSheetContent(app.icons.ColorScheme state, String title, ArrayList options, String selected, g7.c_2 onSelect, t1.v0_2 style, ArrayList labels) {
        this.state = state;
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.style = style;
        this.labels = labels;
    }

    /**
     * Called with the sheet scope, the composer and the change bits. Every path returns s6.o_2.a.
     */
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        w0.u_2 $this$ModalBottomSheet = (w0.u_2) scope;
        t1.e0 $composer = (t1.e0) composer;
        Integer changedParam = (Integer) changed;

        h7.k.f("$this$ModalBottomSheet", $this$ModalBottomSheet);

        int flagInt = changedParam & 1;
        // Mask 17 tests bits 0 and 4. For example, changed 16 gives 16 & 17 = 16, so shouldUpdate
        // is false, while changed 17 or 0 gives true.
        boolean shouldUpdate = (changedParam & 17) != 16;

        int dirtyFlags = flagInt;
        boolean changedFlag = shouldUpdate;

        // When $composer.O returns false the whole column is skipped and only $composer.R runs.
        if (($composer.O(dirtyFlags, changedFlag))) {
            w0.y_2 columnModifier = w0.n1_2.a;
            float startInset = 24;
            k2.q_2 paddedColumn = w0.b_2.w(columnModifier, 0f, 0f, 0f, startInset, 7);
            k2.q_2 modifier$iv$iv$iv = paddedColumn;
            k2.q_2 modifier$iv = modifier$iv$iv$iv;

            // Inline Column(...) content
            w0.t_2 columnMeasurePolicy = w0.s_2.a(
                    w0.h_2.c,
                    k2.b_2.p,
                    $composer,
                    0);

            int hash$iv$iv = Long.hashCode($composer.T);
            t1.i1_2 locals$iv$iv = $composer.l();

            k2.q_2 layoutModifier$iv$iv = k2.a_2.c(modifier$iv, $composer);

            k3.e_2 applier = k3.f_2.b;

            // After Z, $composer.S decides whether k(applier) or j0() runs. The t1.p_2.y and
            // t1.p_2.u calls then store the policy, locals, hash key and modifier against the
            // k3.f_2 slots in a fixed order that the row code below repeats.
            $composer.Z();
            if ($composer.S) {
                $composer.k(applier);
            } else {
                $composer.j0();
            }

            t1.p_2.y(k3.f_2.f, columnMeasurePolicy, $composer);
            t1.p_2.y(k3.f_2.e, locals$iv$iv, $composer);
            Integer hashBox = hash$iv$iv;
            t1.p_2.y(k3.f_2.g, hashBox, $composer);
            t1.p_2.u($composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, layoutModifier$iv$iv, $composer);


            app.icons.ColorScheme sheetColors = state;
            long textColor = sheetColors.text;
            // Sizes come from packIntAsFloat: 17 for the title here and 16 for option labels.
            long fontSize = app.chat.util.ChatStateUtils.packIntAsFloat(17);

            z3.k textStyle = z3.k.h;

            // Apply padding
            float horizontal = 24;
            float vertical = 12;

            k2.n_2 emptyAnim = k2.n_2.a;

            k2.q_2 paddingModifier = w0.b_2.t(emptyAnim, horizontal, vertical);

            // The title's g7.c_2 is built once. A b1.b_2(23) is stored through g0 only when L
            // returns the t1.j_2.a marker, and later passes reuse the stored object.
            Object next$iv = $composer.L();
            Object emptyMarker = t1.j_2.a;
            if (next$iv == emptyMarker) {
                next$iv = new b1.b_2(23);
                $composer.g0(next$iv);
            }

            k2.q_2 clickableModifier = s3.o_2.a(
                    paddingModifier,
                    false,
                    (g7.c_2) next$iv);

            q1.z3_2.b(
                    title,
                    clickableModifier,
                    textColor,
                    fontSize,
                    textStyle,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    1597440, 0, 262056);
            // Every W call in this method is later followed by exactly one p(false), and every Z
            // by one p(true). Keep these pairs balanced when adding branches, both inside and
            // after the loop.
            $composer.W(-1870071502);
            Iterator iterator = options.iterator();
            int idx$iv = 0;
            while (iterator.hasNext()) {
                Object item$iv = iterator.next();
                int index = idx$iv++;
                // idx$iv++ only turns negative after Integer.MAX_VALUE elements. That path calls
                // t4.l_2.z and then throw null, which raises NullPointerException if it returns.
                if (index < 0) {
                    t4.l_2.z();
                    throw null;
                }
                String opt = (String) item$iv;
                boolean selectedState = h7.k.b(opt, selected);
                w0.y_2 optionModifier$iv$iv$iv = w0.n1_2.a;
                k2.q_2 modifier$iv$iv$iv$iv = w0.n1_2.d(optionModifier$iv$iv$iv, 52, 0f, 2);

                s3.i_2 feedHost$iv$iv$iv$iv = new s3.i_2(3);
                g7.c_2 body = this.onSelect;
                // The handler is rebuilt when either $composer.f call returns true, or when L
                // returns the empty marker. Otherwise the cached a1.g_2 is reused, so each row's
                // handler is tied to its current option and callback.
                boolean optionChanged = $composer.f(body) | $composer.f(opt);
                Object handler$iv$iv$iv$iv$iv = $composer.L();
                if (optionChanged || handler$iv$iv$iv$iv$iv == t1.j_2.a) {
                    handler$iv$iv$iv$iv$iv = new a1.g_2(body, opt, this.style, 2);
                    $composer.g0(handler$iv$iv$iv$iv$iv);
                }
                g7.a_2 actionLazy = (g7.a_2) handler$iv$iv$iv$iv$iv;

                k2.q_2 rowClickableModifier = q0.o_2.i(
                        modifier$iv$iv$iv$iv,
                        false, null,
                        feedHost$iv$iv$iv$iv,
                        actionLazy,
                        11);

                float end = 24;
                k2.q_2 padded = w0.b_2.u(rowClickableModifier, end, 0.0f, 2);

                // SemanticsSetter(1, selectedState) is cached the same way, refreshed when
                // $composer.g(selectedState) returns true.
                boolean selectedChanged = $composer.g(selectedState);
                Object clickableHolder = $composer.L();
                if (selectedChanged || clickableHolder == emptyMarker) {
                    clickableHolder = new SemanticsSetter(1, selectedState);
                    $composer.g0(clickableHolder);
                }
                k2.q_2 clickableOption = s3.o_2.a(
                        padded, false,
                        (g7.c_2) clickableHolder);

                k2.h_2 rowArrangement = k2.b_2.n;

                w0.j1_2 rowPolicy = w0.i1_2.a(
                        w0.h_2.a,
                        rowArrangement,
                        $composer,
                        48);

                int rowKey = Long.hashCode($composer.T);
                t1.i1_2 locals = $composer.l();

                k2.q_2 decorated = k2.a_2.c(clickableOption, $composer);

                k3.e_2 nodeApplier = k3.f_2.b;

                $composer.Z();
                if ($composer.S) {
                    $composer.k(nodeApplier);
                } else {
                    $composer.j0();
                }

                Integer rowKeyInt = rowKey;
                t1.p_2.y(k3.f_2.f, rowPolicy, $composer);
                t1.p_2.y(k3.f_2.e, locals, $composer);
                t1.p_2.y(k3.f_2.g, rowKeyInt, $composer);
                t1.p_2.u($composer, k3.f_2.h);
                t1.p_2.y(k3.f_2.d, decorated, $composer);

                // For example, options ["en", "fr"] with labels ["English", "French"] shows French
                // on the row at index 1.
                String label = (String) labels.get(index);
                long textColorOpt = sheetColors.text;
                long fontSizeOpt = app.chat.util.ChatStateUtils.packIntAsFloat(16);
                // Selected rows use z3.k.h, the same style as the title; all other rows use
                // z3.k.f.
                z3.k style = selectedState ? z3.k.h : z3.k.f;

                // Modifier weight
                float weight = 1f;
                // With weight fixed at 1f this guard cannot trigger. It enforces the rule that the
                // weight given to w0.w0_2 must be positive.
                if (!(weight > 0.0)) {
                    x0.a_2.a("invalid weight; must be greater than zero");
                }
                w0.w0_2 weighted = new w0.w0_2(
                        weight,
                        true);
                q1.z3_2.b(
                        label,
                        weighted,
                        textColorOpt,
                        fontSizeOpt, style,
                        null,
                        0L, null,
                        0L,
                        0,
                        false, 0, 0, null, null,
                        $composer,
                        24576, 0, 262056);

                // Icon for the selected option
                if (selectedState) {
                    $composer.W(1159352353);

                    // The same glyph TextLabelContent uses, passed with 18 through w0.n1_2.g and
                    // the label's text colour.
                    x2.f_2 selectedIcon = app.icons.SettingsFlows.selectedIcon();

                    long iconTint = sheetColors.text;

                    k2.n_2 emptyAnim$5 = k2.n_2.a;

                    k2.q_2 iconModifier = w0.n1_2.g(emptyAnim$5, 18);

                    q1.y0_2.b(
                            selectedIcon,
                            null, iconModifier, iconTint, $composer,
                            432, 0
                    );
                } else {
                    // Both branches call W with distinct keys, so the shared p(false) below
                    // balances either path.
                    $composer.W(1159433077);
                }

                $composer.p(false);
                $composer.p(true);
            }

            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        return s6.o_2.a;
    }
}
