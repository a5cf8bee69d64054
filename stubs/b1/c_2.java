package b1;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.semantics.SemanticsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): foundation SelectableKt and ToggleableKt under their Java name: a click and its state. */
public final class c_2 {
    private c_2() {
    }

    /** selectable(selected, enabled, role, onClick) with defaults (bit 2: enabled) */
    public static k2.q_2 a(k2.q_2 modifier, boolean selected, s3.i_2 role, Function0 onClick, int mask) {
        return modifier.c(new ClickableElement(true, null, role == null ? -1 : role.a, onClick))
                .c(SemanticsKt.selectedSemantics(selected));
    }

    /** toggleable(value, enabled, role, onValueChange): a click asks for the other value. */
    public static k2.q_2 b(k2.q_2 modifier, final boolean value, boolean enabled, s3.i_2 role, final Function1 onValueChange) {
        Function0 toggle = new Function0() {
            @Override
            public Object invoke() {
                return onValueChange.invoke(!value);
            }
        };
        return modifier.c(new ClickableElement(enabled, null, role == null ? -1 : role.a, toggle))
                .c(SemanticsKt.selectedSemantics(value));
    }
}
