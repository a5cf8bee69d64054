package t1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.runtime.DisposableEffectImpl (effect): remembered, it runs the effect when it
 * enters the composition and disposes the effect's result when it leaves. The effect receives the
 * DisposableEffectScope under its invented name (runtime.DisposableScope), which the app's effects
 * cast to.
 */
public class w_2 implements RememberObserver {

    private static final snapshots.EffectScope SCOPE = new snapshots.EffectScope();

    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public w_2(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
