package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in (renderer): LocalDensity under an invented name. */
public final class LocalStateKeys {
    public static final ProvidableCompositionLocal ambientDensity = l3.l1_2.h;

    private LocalStateKeys() {
    }
}
