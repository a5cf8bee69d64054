package s0;

/**
 * Stand-in (renderer, compile-level): a text field's tap-gesture block (what awaitEachGesture runs) under its Java
 * name, holding the scope, its press and tap callbacks and the press scope. Only an R8-merged slice
 * (app.account.TaskCoroutine selector 10, which nothing makes) makes it; s0.h_2 refuses to run it.
 */
public final class v0_2 {
    public final r7.x_2 scope;
    public final d1.q2_2 onPress;
    public final d1.y_2 onTap;
    public final j2_2 pressScope;

    public v0_2(r7.x_2 scope, d1.q2_2 onPress, d1.y_2 onTap, j2_2 pressScope, x6.c_2 completion) {
        this.scope = scope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
    }
}
