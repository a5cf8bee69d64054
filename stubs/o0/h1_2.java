package o0;

/**
 * Stand-in (renderer, compile-level): an animation content scope under its Java name (AnimatedContent's content for a
 * target state): a composes the content of a state. The view renderer animates nothing, so only R8-merged slices
 * (app.ui.ScreenLambda kind 17) call it.
 */
public interface h1_2 {
    void a(Object targetState, t1.e0 composer, int changed);
}
