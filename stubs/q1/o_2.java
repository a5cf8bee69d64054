package q1;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in (renderer): material3 AndroidMenu under its Java name; b is DropdownMenuItem. */
public final class o_2 {
    private o_2() {
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding): a
     * clickable row of the leading icon, the text and the trailing icon. Mask bits: 4 modifier, 32 enabled.
     */
    public static void b(Function2 text, Function0 onClick, k2.q_2 modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int mask) {
        ComponentsKt.MenuItemNode(Slots.plain(text), onClick, (mask & 4) != 0 || modifier == null ? k2.n_2.a : modifier,
                leadingIcon == null ? null : Slots.plain(leadingIcon), trailingIcon == null ? null : Slots.plain(trailingIcon),
                (mask & 32) != 0 || enabled, composer, 0);
    }
}
