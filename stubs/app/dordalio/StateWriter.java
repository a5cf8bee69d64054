package app.dordalio;

/**
 * Stand-in (renderer, compile-level): the selection magnifier's size callbacks under an invented name (R8 merged them):
 * they keep the magnifier's size, in the density given, in the captured state. The renderer shows no magnifier.
 */
public final class StateWriter implements callbacks.Body {
    public StateWriter(units.ViewContext density, runtime.Density sizeState, int kind) {
    }

    @Override
    public Object invoke(Object size) {
        throw new UnsupportedOperationException("the view renderer shows no magnifier");
    }
}
