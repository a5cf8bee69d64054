/* Stand-in (renderer, compile-level): the composition local an interaction node reads (its current value), under an invented name. */
package locals;

public final class ProvidedValues {
    private ProvidedValues() {
    }

    public static final t1.s_2 current = new t1.s_2(() -> null);
}
