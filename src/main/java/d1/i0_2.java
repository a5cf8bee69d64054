package d1;

import app.icons.ColorScheme;
import app.ui.ComposeWidgets;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The app's composable lambdas of this name, chosen by kind: 1 a dialog's dismiss button (its label, which
 * cancels); 6 a panel icon item's label and description; 2 recomposes a skipped ComposeWidgets.Screen, 3 a skipped ComposeWidgets.RadioGroup, with the
 * arguments they were called with. Kind 14 is foundation's: an animated scroll's frame step (PlaybackCoroutine).
 */
public final class i0_2 implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public i0_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    public i0_2(g7.a_2 onCancel, String label, ColorScheme palette, int kind) {
        this(onCancel, label, palette, 0, kind);
    }

    /** Kind 6: a panel icon item's text (app.chat.PanelsKt.showIconItem): its label, and its description if any. */
    public i0_2(String label, ColorScheme palette, String description, int kind) {
        this(label, palette, description, 0, kind);
    }

    /** Kind 14 (foundation's): an animated scroll's frame step over a scrolling logic and its scroll scope. */
    public i0_2(h7.q_2 previous, s0.f3_2 logic, s0.d3_2 scope, int kind) {
        this(previous, logic, scope, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind == 14) {
            // (value, velocity): scrolls by the change since the last frame and adds what was used.
            h7.q_2 previous = (h7.q_2) first;
            s0.f3_2 logic = (s0.f3_2) second;
            float delta = (Float) composerArg - previous.d;
            previous.d += logic.g(logic.e(((s0.d3_2) third).a(1, logic.h(logic.d(delta)))));
            return kotlin.Unit.INSTANCE;
        }
        t1.e0 composer = (t1.e0) composerArg;
        switch (kind) {
            case 1: {
                int flags = (Integer) changedArg;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ComposeWidgets.TextButton((String) second, true, (g7.a_2) first, composer, 0, 0);
                } else {
                    composer.R();
                }
                break;
            }
            case 6: {
                int flags = (Integer) changedArg;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ColorScheme palette = (ColorScheme) second;
                    q1.z3_2.b((String) first, null, palette.text, q8.b_2.x(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262122);
                    if (third != null) {
                        q1.z3_2.b((String) third, null, palette.textSecondary, q8.b_2.x(13), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262122);
                    }
                } else {
                    composer.R();
                }
                break;
            }
            case 2:
                ComposeWidgets.Screen((String) first, (g7.a_2) second, (e2.g_2) third, composer, t1.p_2.A(changed | 1));
                break;
            default:
                ComposeWidgets.RadioGroup((ArrayList) first, (String) second, (g7.c_2) third, composer,
                        t1.p_2.A(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
