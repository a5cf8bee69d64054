package d1;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Stand-in (renderer, compile-level): foundation's DisposableEffect results under one obfuscated name (R8 merged
 * them), chosen by kind: 10 disposes its prefetch.EffectOwner; 12 and 14 (lazy layout pieces, z0.t_2 and z0.a0_2)
 * dispose what they hold. Only R8-merged slices (app.chat.DispatchLambda kinds 3, 15, 16) make them.
 */
public final class v0_2 implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public v0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 10:
                ((prefetch.EffectOwner) owner).dispose();
                return;
            case 12:
                ((z0.t_2) owner).dispose();
                return;
            case 14:
                ((z0.a0_2) owner).dispose();
                return;
            default:
                throw new IllegalStateException("no effect of kind " + kind);
        }
    }
}
