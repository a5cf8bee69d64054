package q1;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Stand-in (renderer): material3 SwitchKt under its Java name; a is Switch(checked, onCheckedChange, enabled, colors). */
public final class x3_2 {
    private x3_2() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, boolean enabled, u3_2 colors, Composer composer,
            int changed) {
        ComponentsKt.SwitchNode(checked, onCheckedChange, k2.n_2.a, enabled, composer, 0);
    }
}
