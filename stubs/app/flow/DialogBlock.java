package app.flow;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in (renderer): material3 ModalBottomSheetKt (q1.f2_2) under an invented name. */
public final class DialogBlock {
    private DialogBlock() {
    }

    public static void show(Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, q1.o3_2 sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor,
            float tonalElevation, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties,
            Function3 content, Composer composer, int changed, int mask) {
        q1.f2_2.a(onDismissRequest, (k2.q_2) modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
                content, composer, changed, mask);
    }

    /** rememberModalBottomSheetState() */
    public static q1.o3_2 rememberState(Composer composer, int changed, int mask) {
        return q1.f2_2.f(composer, changed, mask);
    }
}
