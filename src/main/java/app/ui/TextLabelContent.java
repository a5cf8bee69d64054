/*
 * The constructor's argument order picks one of two bodies. The (String, ColorScheme) form draws
 * the selected glyph with $text as q1.y0_2.b's second argument and the scheme's text colour. The
 * (ColorScheme, String) form draws $text in the accent colour at size 12 with line height 18, over
 * a modifier built from the scheme's selected colour. Both return s6.o_2.a, calling R instead of
 * drawing when O returns false.
 */
package app.ui;

public final class TextLabelContent implements g7.e_2 {
    public final String $text;
    public final app.icons.ColorScheme $state;
    public final int $switch;

    public TextLabelContent(String $text, app.icons.ColorScheme $state) {
        // Text first gives $switch 0, which falls into the default branch.
        this.$switch = 0;
        this.$text = $text;
        this.$state = $state;
    }

    public TextLabelContent(app.icons.ColorScheme $state, String $text) {
        this.$switch = 1;
        this.$state = $state;
        this.$text = $text;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        switch (this.$switch) {
            default: {
                t1.e0 $composer = (t1.e0) composer;

                int changedBits = (Integer) changed;
                // For example, changed 2 gives (0, false) and skips drawing, while changed 3 gives
                // (1, true) and draws.
                boolean enabledBit = (changedBits & 1) != 0;
                boolean $composing = (changedBits & 3) != 2;

                if (!$composer.O(enabledBit ? 1 : 0, $composing)) {
                    $composer.R();
                    return s6.o_2.a;
                }

                x2.f_2 leadingGlyph = app.icons.SettingsFlows.selectedIcon();

                long iconTint = this.$state.text;

                q1.y0_2.b(
                        leadingGlyph,
                        this.$text,
                        null,
                        iconTint,
                        $composer,
                        0,
                        4);
                return s6.o_2.a;
            }
            // Case 1 breaks out to the chip code after the switch; every other $switch value uses
            // the icon branch above.
            case 1:
                break;
        }
        // Text chip
        t1.e0 $leadingComposer = (t1.e0) composer;
        int changedBits = (Integer) changed;
        boolean enabledBit = (changedBits & 1) != 0;
        boolean $composing = (changedBits & 3) != 2;

        if (!$leadingComposer.O(enabledBit ? 1 : 0, $composing)) {
            $leadingComposer.R();
        } else {
            long textColor = this.$state.accent;
            long fontSize = app.chat.util.ChatStateUtils.packIntAsFloat(12);
            long lineHeight = app.chat.util.ChatStateUtils.packIntAsFloat(18);

            w0.y_2 menuModifier = w0.n1_2.a;

            k2.q_2 fadeEdge = o2.g_2.a(menuModifier, app.chat.ChatViewKt.tinyPadding);

            // The scheme's selected colour and r2.a0_2.b go to q0.o_2.d, and then 12 and 10 are
            // added through w0.b_2.t.
            k2.q_2 fadeModifier = q0.o_2.d(fadeEdge, this.$state.selected, r2.a0_2.b);

            k2.q_2 padding = w0.b_2.t(fadeModifier, 12, 10);

            q1.z3_2.b(
                    this.$text,
                    padding,
                    textColor,
                    fontSize,
                    null,
                    z3.r_2.c,
                    0L,
                    null,
                    lineHeight,
                    0, false, 0, 0, null, null,
                    $leadingComposer,
                    24576, 48, 259944);
            return s6.o_2.a;
        }
        return s6.o_2.a;
    }
}
