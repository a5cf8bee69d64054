/*
 * Stand-in (renderer, compile-level): composition locals foundation's lazy column reads, under invented names:
 * LOCAL_ENVIRONMENT = LocalGraphicsContext (a platform.Environment), LOCAL_SKIP_DEFAULTS =
 * LocalScrollCaptureInProgress (false unless a host provides it).
 */
package locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Object> LOCAL_ENVIRONMENT =
            CompositionLocalKt.staticCompositionLocalOf(platform.Environment::new);
    public static final ProvidableCompositionLocal<Object> LOCAL_SKIP_DEFAULTS =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private CompositionLocals() {
    }
}
