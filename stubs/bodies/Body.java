/*
 * Invented name of kotlin.jvm.functions.Function1: extends g7.c_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke, and g hands on to it.
 */
package bodies;

public interface Body extends g7.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
