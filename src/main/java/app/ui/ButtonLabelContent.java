/*
 * Provides a composable body as a Function2 of composer and change flags, with three layouts
 * picked by which constructor built it. Kind 0 comes from (boolean, ThemeStyle, ColorScheme,
 * String), kind 1 from (Function0, String, boolean, ColorScheme) and kind 2 from (boolean, three
 * e2.g_2 values, int). The shared Object fields style, label and theme are cast back per kind, so
 * their types depend on the constructor used.
 */
package app.ui;

import app.chat.DictationComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLabelContent implements Function2 {
    public final int kind;
    public final Object style;
    public final Object label;
    public final boolean outlined;
    public final Object theme;

    /**
     * Sets kind 1, and in this kind style holds the click action.
     */
    public ButtonLabelContent(Function0 style, String label, boolean outlined, app.icons.ColorScheme theme) {
        this.kind = 1;
        this.style = style;
        this.label = label;
        this.outlined = outlined;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        switch (this.kind) {
            case 0: {
                ThemeStyle themeStyle = (ThemeStyle) this.style;
                app.icons.ColorScheme colorScheme = (app.icons.ColorScheme) this.theme;
                String string = (String) this.label;
                t1.e0 composer = (t1.e0) composerArg;
                int intValue = (Integer) changedArg;
                // outlined picks q1.b3_2.a, given colorScheme.text for ThemeStyle.Outline and
                // onAccent for any other style, or q1.z3_2.b, given the label. Each side is
                // bracketed by its own W key and p(false).
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    if (outlined) {
                        composer.W(-786840821);
                        q1.b3_2.a(w0.n1_2.g(k2.n_2.a, 20), themeStyle == ThemeStyle.Outline ? colorScheme.text : colorScheme.onAccent, 2, 0L, 0, 0.0f, composer, 390);
                        composer.p(false);
                    } else {
                        composer.W(-786683868);
                        q1.z3_2.b(string, null, 0L, q8.b_2.x(16), z3.k.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) this.style;
                String string_label = (String) this.label;
                app.icons.ColorScheme string_theme = (app.icons.ColorScheme) this.theme;
                t1.e0 composer = (t1.e0) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Hands the action to q1.d3_2.h together with a MenuContent built from the
                    // label, outlined and theme, wrapped through e2.m_2.d.
                    q1.d3_2.h(action, null, false, null, null, null, e2.m_2.d(-2030655519, new MenuContent(string_label, outlined, string_theme), composer), composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                e2.g_2 composableContent = (e2.g_2) this.style;
                e2.g_2 composableContent2 = (e2.g_2) this.theme;
                e2.g_2 composableContent3 = (e2.g_2) this.label;
                t1.e0 composer = (t1.e0) composerArg;
                // changedArg is ignored here and the flags come from the constant 3505 passed
                // through t1.p_2.A. The slots reach ComposerLayout in style, theme, label order
                // after outlined.
                int changedB = t1.p_2.A(3505);
                DictationComposer.ComposerLayout(this.outlined, composableContent, composableContent2, composableContent3, composer, changedB);
                return Unit.INSTANCE;
            }
        }
    }

    public ButtonLabelContent(boolean outlined, e2.g_2 style, e2.g_2 theme, e2.g_2 label, int flags) {
        this.kind = 2;
        this.outlined = outlined;
        this.style = style;
        this.theme = theme;
        this.label = label;
    }

    public ButtonLabelContent(boolean outlined, ThemeStyle style, app.icons.ColorScheme theme, String label){
        this.kind = 0;
        this.outlined = outlined;
        this.style = style;
        this.theme = theme;
        this.label = label;
    }
}
