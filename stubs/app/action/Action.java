/*
 * Invented name of kotlin.jvm.functions.Function0: extends g7.a_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke or run;
 * each name hands on to the next (a, run, invoke, a), so calling any reaches the one implemented.
 */
package app.action;

public interface Action extends g7.a_2 {
    @Override
    default Object a() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
