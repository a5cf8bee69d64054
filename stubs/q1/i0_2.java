package q1;

/**
 * Stand-in (renderer, compile-level): a material3 slot under its Java name: a composes it for the given state. Only
 * R8-merged slices (app.ui.ScreenLambda kind 19) call it.
 */
public interface i0_2 {
    void a(Object state, t1.e0 composer, int changed);
}
