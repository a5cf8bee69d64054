/*
 * Invented name of kotlin.jvm.functions.Function2: extends g7.e_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke, and e hands on to it.
 */
package functions;

public interface Body2 extends g7.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
