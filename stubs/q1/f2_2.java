package q1;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in (renderer): material3 ModalBottomSheetKt under its Java name. */
public final class f2_2 {
    private f2_2() {
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
     * content): shown inline, its content in a column. Mask bits: 2 modifier, 64 containerColor.
     */
    public static void a(Function0 onDismissRequest, k2.q_2 modifier, o3_2 sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Function3 content,
            Composer composer, int changed, int mask) {
        ComponentsKt.ContainerNode((mask & 2) != 0 || modifier == null ? k2.n_2.a : modifier,
                (mask & 64) != 0 ? r2.u_2.g : containerColor, Slots.inScope(w0.u_2.a, content), composer, 0);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) */
    public static o3_2 f(Composer composer, int changed, int mask) {
        return (o3_2) ComponentsKt.rememberModalBottomSheetState(false, composer, 0, 1);
    }
}
