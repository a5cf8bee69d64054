package composable;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.internal.ComposableLambdaKt (e2.m_2) under an invented name: remember = rememberComposableLambda. */
public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    public static app.ui.ComposableContent remember(int key, Object block, Composer composer) {
        return e2.m_2.d(key, block, composer);
    }
}
