package runtime;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.LaunchedEffectImpl (parent context, task) under an invented name: hands
 * on to the runtime's, which starts the task when remembered and cancels it when forgotten.
 */
public class ScopedEffect implements RememberObserver {

    private final LaunchedEffectImpl effect;

    public ScopedEffect(CoroutineContext parentCoroutineContext, Function2 task) {
        effect = new LaunchedEffectImpl(parentCoroutineContext, task);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }

    @Override
    public void onAbandoned() {
        effect.onAbandoned();
    }
}
