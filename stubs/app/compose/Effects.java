package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The runtime facades (t1.p_2) under another name: launchedEffect(block, key) = LaunchedEffect (f). */
public class Effects extends runtime.ComposeRemember {

    protected Effects() {
    }

    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        f(block, key, composer);
    }
}
