package app.runtime;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.internal.ComposableLambdaKt (e2.m_2) under an invented name: composableLambda = rememberComposableLambda. */
public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    public static app.ui.ComposableContent composableLambda(int key, Object block, Composer composer) {
        return e2.m_2.d(key, block, composer);
    }
}
