package app.account;

/**
 * Stand-in (renderer, compile-level): an R8-merged effect block of foundation's (LambdaDispatcher kind 0) under the name
 * its slice makes it: it clears the captured state when disposed. The view renderer runs no such pointer slice.
 */
public final class DensityBlock implements callbacks.Body {
    public final runtime.Density state;
    public final int kind;

    public DensityBlock(runtime.Density state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("not run by the view renderer");
    }
}
