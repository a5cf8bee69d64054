package e2;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class m_2 {

    private m_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): remembers one lambda per call site and
     * updates its block, as the runtime's does.
     */
    public static app.ui.ComposableContent d(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == Composer.Companion.getEmpty()) {
            lambda = new app.ui.ComposableContent(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        app.ui.ComposableContent content = (app.ui.ComposableContent) lambda;
        content.update(block);
        return content;
    }
}
