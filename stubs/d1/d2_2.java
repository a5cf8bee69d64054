package d1;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * activity-compose's rememberLauncherForActivityResult effect under its merged lambda name (kind 3, the
 * only one the app builds): registers the contract under the remembered key with the registry, hands
 * each result to the latest onResult, and unregisters when the effect leaves.
 */
public final class d2_2 implements g7.c_2 {
    public final w.a_2 holder;
    public final v.h_2 registry;
    public final String key;
    public final a0.a_2 contract;
    public final t1.g2_2 onResult;
    public final int kind;

    public d2_2(w.a_2 holder, v.h_2 registry, String key, a0.a_2 contract, t1.g2_2 onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        if (kind != 3) {
            throw new IllegalStateException("no effect of kind " + kind);
        }
        holder.a = registry.register(key, contract, result -> ((kotlin.jvm.functions.Function1) onResult.getValue()).invoke(result));
        return (DisposableEffectResult) holder::unregister;
    }
}
