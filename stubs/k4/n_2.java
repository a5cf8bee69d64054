package k4;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in (renderer): AndroidPopup_androidKt under its Java name; a is Popup, its content shown inline. */
public final class n_2 {
    private n_2() {
    }

    public static void a(e0 positionProvider, Function0 onDismissRequest, f0_2 properties, Function2 content,
            Composer composer, int changed, int mask) {
        ComponentsKt.ContainerNode(k2.n_2.a, r2.u_2.g, Slots.plain(content), composer, 0);
    }
}
