package app.flow;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in (renderer): material3 ModalBottomSheetKt (q1.f2_2) under an invented name; PIVOT, currentExtent and
 * fullExtent are the predictive-back scale's pieces (compile-level: the renderer animates no sheet).
 */
public final class DialogBlock {
    /** TransformOrigin(0.5, 0), packed */
    public static final long PIVOT = graphics.GraphicsUtils.transformOrigin(0.5f, 0f);

    /**
     * Always throws in this stub, unlike material3's predictive-back scale code, which returns a
     * value for the given progress.
     */
    public static float currentExtent(graphics.LayoutScope scope, float progress) {
        throw new UnsupportedOperationException("the view renderer animates no sheet");
    }

    /**
     * Also throws whatever the progress, where material3 computes a value.
     */
    public static float fullExtent(graphics.LayoutScope scope, float progress) {
        throw new UnsupportedOperationException("the view renderer animates no sheet");
    }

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
