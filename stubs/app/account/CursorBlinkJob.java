package app.account;

/**
 * Stand-in (renderer, compile-level): foundation's cursor modifier's effect (the cursor's blink,
 * CursorAnimationState.snapToVisibleAndAnimate over its app.auth.Holder) under the name ScreenContent kind 0 builds.
 * The renderer's EditText blinks its own cursor, so it refuses to run.
 */
public final class CursorBlinkJob implements callbacks.Invokable {
    public final app.auth.Holder cursor;
    public final int kind;

    public CursorBlinkJob(app.auth.Holder cursor, Object completion, int kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("the renderer's EditText blinks its own cursor");
    }
}
