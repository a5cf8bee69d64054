/*
 * A single g7.e_2 type whose e routes on $switch. Kind 0 shows the workspace picker, kind 1
 * discussion tabs, kind 2 an add-context button with optional turn settings, kind 3 a
 * header-height icon, kind 4 a permission-mode item, and any other kind a card wrapping
 * MenuContent. The three fields hold different types per kind and are cast inside each branch, so
 * the constructor used must agree with $switch. $icon carries the main target object and $label a
 * callback or a Mark.
 */
package app.ui;

import ai.fenrazo.app.R;

import java.util.Map;

public final class LambdaDispatcher implements g7.e_2 {
    public final Object $icon;
    public final Object $label;
    public final boolean $onClick;
    public final int $switch;

    /**
     * Kind comes from the caller; body is stored in $label and later cast to the function type the
     * chosen branch expects.
     */
    public LambdaDispatcher(Object target, g7.c_2 body, boolean flag, int kind) {
        this.$switch = kind;
        this.$icon = target;
        this.$label = body;
        this.$onClick = flag;
    }

    public LambdaDispatcher(Object target, boolean flag, s6.c_2 callback, int flags, int kind) {
        this.$switch = kind;
        this.$icon = target;
        this.$onClick = flag;
        this.$label = callback;
    }

    /**
     * Always kind 3. The colour scheme goes in $icon, the mark in $label, and flag picks between
     * q1.b3_2.a and the mark's glyph.
     */
    public LambdaDispatcher(boolean flag, app.icons.ColorScheme iconColorStyle, app.chat.format.Mark mark) {
        this.$switch = 3;
        this.$onClick = flag;
        this.$icon = iconColorStyle;
        this.$label = mark;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        // Source order does not matter here. Case 3 breaks to the code after the switch, while
        // every other case returns inside.
        switch (this.$switch) {
            // Wraps the thread menu (MenuContent) in a card for any kind not matched below.
            default: {
                Integer changedInt = (Integer) changed;
                t1.e0 $composer = (t1.e0) composer;
                // For example, changed 2 passes (0, false) to O and falls to R, while changed 3
                // passes (1, true) and shows the card.
                if ($composer.O(changedInt & 1, (changedInt & 3) != 2)) {
                    app.chat.PanelsKt.showCard(
                            null,
                            e2.m_2.d(
                                    -1585099890,
                                    new MenuContent(
                                            (app.chat.MenuPlace) $icon,
                                            (g7.c_2) $label,
                                            $onClick),
                                    $composer),
                            $composer,
                            48,
                            1);
                } else {
                    $composer.R();
                }
                return s6.o_2.a;
            }
            case 1: {
                t1.e0 $composer = (t1.e0) composer;
                // The incoming changed value is ignored; t1.p_2.A(1) is passed instead.
                int changedStatic = t1.p_2.A(1);
                ScreensKt.showDiscussionTabs(
                        (MenuDestination) $icon,
                        $onClick,
                        (kotlin.jvm.functions.Function0) $label,
                        $composer,
                        changedStatic);
                return s6.o_2.a;
            }
            case 2: {
                Integer changedInt2 = (Integer) changed;
                t1.e0 $composer2 = (t1.e0) composer;
                int defaultValue = changedInt2 & 1;
                boolean shouldRender = (changedInt2 & 3) != 2;
                if ($composer2.O(defaultValue, shouldRender)) {
                    k2.h_2 $this$RowContent$iv = k2.b_2.n;

                    w0.j1_2 rowMeasurePolicy$iv = w0.i1_2.a(
                            w0.h_2.g(8),
                            $this$RowContent$iv,
                            $composer2,
                            54);

                    int cacheKey$iv = Long.hashCode($composer2.T);
                    t1.i1_2 localMap$iv = $composer2.l();

                    k2.q_2 layoutModifier$iv = k2.a_2.c(
                            k2.n_2.a,
                            $composer2);

                    k3.e_2 applierTemplate$iv = k3.f_2.b;
                    $composer2.Z();
                    if ($composer2.S) {
                        $composer2.k(applierTemplate$iv);
                    } else {
                        $composer2.j0();
                    }

                    t1.p_2.y(
                            k3.f_2.f,
                            rowMeasurePolicy$iv,
                            $composer2);

                    t1.p_2.y(
                            k3.f_2.e,
                            localMap$iv,
                            $composer2);

                    Integer key$iv3 = cacheKey$iv;
                    t1.p_2.y(k3.f_2.g, key$iv3, $composer2);
                    t1.p_2.u($composer2, k3.f_2.h);
                    t1.p_2.y(
                            k3.f_2.d,
                            layoutModifier$iv,
                            $composer2);

                    x2.f_2 iconArg = (x2.f_2) app.icons.SettingsFlows.addContextIcon.getValue();
                    String contextLabel = app.AppHelpers.getStringRes(R.string.chat_addContext, $composer2);

                    // The button's enabled argument is ComposerState.mayWrite, read from $icon.
                    boolean enabledArg = ((app.chat.ComposerState) $icon).mayWrite;

                    // NavigationCallback with 24 is rebuilt only when f($label) returns true or
                    // nothing is stored yet. The turn-settings callback below uses 25 in the same
                    // way.
                    boolean labelChanged = $composer2.f($label);
                    Object invoker = $composer2.L();
                    if (labelChanged || invoker == t1.j_2.a) {
                        invoker = new app.settings.NavigationCallback((g7.c_2) $label, 24);
                        $composer2.g0(invoker);
                    }

                    app.chat.DictationComposer.ActionButton(
                            iconArg,
                            contextLabel,
                            0L,
                            0L,
                            enabledArg,
                            false,
                            (g7.a_2) invoker,
                            $composer2,
                            0,
                            44);

                    // Turn settings appear only when $onClick is false and calibres is non-empty.
                    // For example, $onClick false with an empty list shows only the add-context
                    // button.
                    if (($onClick) || ((app.chat.ComposerState) $icon).calibres.isEmpty()) {
                        $composer2.W(-440210445);
                    } else {
                        $composer2.W(-14201980);
                        boolean nextChanged = $composer2.f($label);
                        Object next$iv = $composer2.L();
                        if (nextChanged || next$iv == t1.j_2.a) {
                            next$iv = new app.settings.NavigationCallback((g7.c_2) $label, 25);
                            $composer2.g0(next$iv);
                        }
                        app.chat.ChatDialogs.showTurnSettings(
                                (app.chat.ComposerState) $icon,
                                (functions.Action) next$iv,
                                (runtime.Composer) $composer2,
                                0);
                    }

                    // p(false) closes the W group opened by either branch above, and p(true)
                    // closes the row opened by Z.
                    $composer2.p(false);
                    $composer2.p(true);
                } else {
                    $composer2.R();
                }
                return s6.o_2.a;
            }
            case 3:
                break;
            case 4: {
                t1.e0 $composer3 = (t1.e0) composer;
                int changedStatic = t1.p_2.A(1);
                app.chat.util.ChatStateUtils.PermissionModeItem(
                        (app.chat.PermissionMode) $icon,
                        $onClick,
                        (kotlin.jvm.functions.Function0) $label,
                        $composer3,
                        changedStatic);
                return s6.o_2.a;
            }
            case 0: {
                t1.e0 itemComposer = (t1.e0) composer;
                // Passes t1.p_2.A(9) rather than the received changed value.
                int changedStatic = t1.p_2.A(9);
                ScreensKt.showWorkspacePicker(
                        (Workspaces) $icon,
                        $onClick,
                        (kotlin.jvm.functions.Function1) $label,
                        itemComposer,
                        changedStatic);
                return s6.o_2.a;
            }
        }
        // Kind 3 path: $icon is a ColorScheme and $label a Mark, and both branches use
        // headerHeight through w0.n1_2.g.
        Integer changedInt5 = (Integer) changed;
        t1.e0 $leadingComposer = (t1.e0) composer;
        float iconSize = app.chat.ChatViewKt.headerHeight;

        int flagsStatic$iv4 = changedInt5 & 1;
        int intFlag$iv4 = changedInt5 & 3;
        boolean skipFlag$iv4 = intFlag$iv4 == 2;

        if (!$leadingComposer.O(flagsStatic$iv4, !skipFlag$iv4)) {
            $leadingComposer.R();
        } else {
            k2.q_2 toolIconModifier = w0.n1_2.g(k2.n_2.a, iconSize);

            // When true, q1.b3_2.a draws with the scheme's accent colour. When false, the mark's
            // glyph icon is drawn.
            if ($onClick) {
                $leadingComposer.W(-719223820);
                q1.b3_2.a(
                        toolIconModifier,
                        ((app.icons.ColorScheme) $icon).accent,
                        2,
                        0L,
                        0,
                        0.0f,
                        $leadingComposer,
                        390);
                $leadingComposer.p(false);
            } else {
                $leadingComposer.W(-719119288);
                // mark.glyph and TOOL_KINDS go to t6.w_2.i, and the g7.a_2 it yields supplies the
                // icon through a(). mark.family and AGENT_KINDS give a g7.c_2 that maps the
                // ColorScheme to an r2.u_2, whose a field becomes the colour argument.
                g7.a_2 toolGlyphAction = (g7.a_2) t6.w_2.i(
                        ((app.chat.format.Mark) $label).glyph,
                        (Map) app.chat.format.StepKinds.TOOL_KINDS);
                q1.y0_2.b(
                        (x2.f_2) toolGlyphAction.a(),
                        null,
                        toolIconModifier,
                        ((r2.u_2) ((g7.c_2) t6.w_2.i(((app.chat.format.Mark) $label).family, (Map) app.chat.format.StepKinds.AGENT_KINDS)).g((app.icons.ColorScheme) $icon)).a,
                        $leadingComposer,
                        432,
                        0);
                $leadingComposer.p(false);
            }
        }
        return s6.o_2.a;
    }
}
