package l3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;

/** Stand-in (renderer): the platform composition locals under their Java names. */
public final class l1_2 {
    /** LocalDensity */
    public static final ProvidableCompositionLocal h = AndroidCompositionLocalsKt.getLocalDensity();
    /** LocalHapticFeedback */
    public static final ProvidableCompositionLocal l = AndroidCompositionLocalsKt.getLocalHapticFeedback();

    private l1_2() {
    }
}
