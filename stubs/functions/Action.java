/*
 * Invented name of kotlin.jvm.functions.Function0: extends g7.a_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke or get;
 * each name hands on to the next (a, get, invoke, a), so calling any reaches the one implemented.
 */
package functions;

public interface Action extends g7.a_2 {
    @Override
    default Object a() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
