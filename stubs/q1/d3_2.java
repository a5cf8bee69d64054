package q1;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in (renderer): material3 DividerKt, ButtonKt, IconButtonKt and AlertDialog under their Java name. A
 * button is a clickable row, an icon button a clickable box, a dialog a column shown inline.
 */
public final class d3_2 {
    private d3_2() {
    }

    private static k2.q_2 orEmpty(k2.q_2 modifier) {
        return modifier == null ? k2.n_2.a : modifier;
    }

    /** HorizontalDivider(modifier, thickness, color); bit 2 of mask: thickness defaulted (1dp). */
    public static void c(k2.q_2 modifier, float thickness, long color, Composer composer, int changed, int mask) {
        ComponentsKt.DividerNode((mask & 1) != 0 ? k2.n_2.a : orEmpty(modifier), (mask & 2) != 0 ? 1f : thickness,
                (mask & 4) != 0 ? r2.u_2.g : color, composer, 0);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 3 of mask: enabled defaulted. */
    public static void d(Function0 onClick, k2.q_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int mask) {
        ComponentsKt.ClickableNode(onClick, (mask & 2) != 0 ? k2.n_2.a : orEmpty(modifier), (mask & 4) != 0 || enabled,
                ComponentsKt.getBoxPolicy(), Slots.plain(content), composer, 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content). */
    public static void b(Function0 onClick, k2.q_2 modifier, boolean enabled, r2.l0_2 shape, t_2 colors, Object elevation,
            q0.w_2 border, Object interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ComponentsKt.ClickableNode(onClick, (mask & 2) != 0 ? k2.n_2.a : orEmpty(modifier), (mask & 4) != 0 || enabled,
                ComponentsKt.getRowPolicy(), Slots.inScope(w0.k1_2.a, content), composer, 0);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, interactionSource, content). */
    public static void g(Function0 onClick, k2.q_2 modifier, boolean enabled, r2.l0_2 shape, t_2 colors, q0.w_2 border,
            Object interactionSource, Function3 content, Composer composer, int changed) {
        ComponentsKt.ClickableNode(onClick, orEmpty(modifier), enabled, ComponentsKt.getRowPolicy(),
                Slots.inScope(w0.k1_2.a, content), composer, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content); bits 2 and 4 of mask: defaulted. */
    public static void h(Function0 onClick, k2.q_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Function3 content, Composer composer, int changed, int mask) {
        ComponentsKt.ClickableNode(onClick, (mask & 2) != 0 ? k2.n_2.a : orEmpty(modifier), (mask & 4) != 0 || enabled,
                ComponentsKt.getRowPolicy(), Slots.inScope(w0.k1_2.a, content), composer, 0);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties), shown inline: the
     * title, the text, then the dismiss and confirm buttons.
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, k2.q_2 modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer,
            int changed) {
        ComponentsKt.DialogNode(orEmpty(modifier), containerColor, Slots.plain(title), Slots.plain(text),
                Slots.plain(dismissButton), Slots.plain(confirmButton), composer, 0);
    }
}
