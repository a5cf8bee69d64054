package runtime;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

/** The runtime facades (t1.p_2) under another name: rememberLatest = rememberUpdatedState (w), rememberScope = the scope rememberCoroutineScope remembers. */
public class ComposeUtils extends ComposeRemember {

    protected ComposeUtils() {
    }

    public static Density rememberLatest(Object value, Composer composer) {
        return (Density) w(value, composer);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }
}
