/*
 * Invented name of kotlin.jvm.functions.Function3: extends g7.f_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke, and d hands on to it.
 */
package functions;

public interface ComposableBlock extends g7.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
