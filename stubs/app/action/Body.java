/*
 * Invented name of kotlin.jvm.functions.Function1: extends g7.c_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke or accept;
 * each name hands on to the next (g, accept, invoke, g), so calling any reaches the one implemented.
 */
package app.action;

public interface Body extends g7.c_2 {
    @Override
    default Object g(Object p1) {
        return accept(p1);
    }

    default Object accept(Object p1) {
        return invoke(p1);
    }
}
