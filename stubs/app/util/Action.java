/*
 * Invented name of kotlin.jvm.functions.Function0: extends g7.a_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke, and a hands on to it.
 */
package app.util;

public interface Action extends g7.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
