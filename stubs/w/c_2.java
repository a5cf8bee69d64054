package w;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in (compile-level): the back handler's DisposableEffect result under its Java name: disposing turns both of its callbacks off again. */
public final class c_2 implements DisposableEffectResult {
    public final o5.c_2 scope;
    public final e_2 handler;

    public c_2(o5.c_2 scope, e_2 handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public void dispose() {
        handler.a.f(false);
        handler.b.f(false);
    }
}
