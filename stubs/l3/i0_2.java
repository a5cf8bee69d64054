package l3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;

/** Stand-in (renderer): the Android composition locals under their Java names. */
public final class i0_2 {
    /** LocalConfiguration */
    public static final ProvidableCompositionLocal a = AndroidCompositionLocalsKt.getLocalConfiguration();
    /** LocalContext */
    public static final ProvidableCompositionLocal b = AndroidCompositionLocalsKt.getLocalContext();
    /** LocalResources */
    public static final ProvidableCompositionLocal c = AndroidCompositionLocalsKt.getLocalResources();

    private i0_2() {
    }
}
