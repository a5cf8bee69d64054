package platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in (renderer): composition locals under invented names: flagLocal whether a text cursor blinks (it does
 * unless a caller says otherwise), windowLocal the window's info (the host's one window has focus).
 */
public final class LocalStateKeys {
    public static final ProvidableCompositionLocal flagLocal = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);
    public static final ProvidableCompositionLocal windowLocal = CompositionLocalKt.staticCompositionLocalOf(() -> new LocalSnapshot(true));

    private LocalStateKeys() {
    }
}
