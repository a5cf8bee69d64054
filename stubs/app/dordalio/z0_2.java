package app.dordalio;

/**
 * Stand-in (renderer, compile-level): the selection magnifier's position reader under an invented name (kind 0): gives
 * the value the animated state holds when asked. Only ComposeLambda kind 7 makes it.
 */
public final class z0_2 implements g7.a_2 {
    public final t1.g2_2 state;
    public final int kind;

    public z0_2(t1.g2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return state.getValue();
    }
}
