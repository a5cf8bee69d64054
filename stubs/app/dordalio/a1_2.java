package app.dordalio;

/**
 * Stand-in (renderer, compile-level): the selection magnifier's animation constants under an invented name: b the
 * Offset vector converter that keeps an unspecified offset unspecified, c the displacement threshold (0.01 px on both
 * axes, packed as an Offset). Only ComposeLambda kind 7 (the magnifier's animated position) reads them.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static final Object b = new Object();
    public static final long c = ((long) Float.floatToRawIntBits(0.01f) << 32)
            | (Float.floatToRawIntBits(0.01f) & 0xffffffffL);
}
