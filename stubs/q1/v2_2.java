package q1;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Stand-in (renderer): material3 NavigationDrawerKt under its Java name; b is ModalDrawerSheet, a column of its content. */
public final class v2_2 {
    private v2_2() {
    }

    public static void b(k2.q_2 modifier, Object shape, long drawerContainerColor, long drawerContentColor,
            float drawerTonalElevation, w0.r1_2 windowInsets, Function3 content, Composer composer, int changed) {
        ComponentsKt.ContainerNode(modifier == null ? k2.n_2.a : modifier, drawerContainerColor,
                Slots.inScope(w0.u_2.a, content), composer, 0);
    }
}
