/*
 * Invented name of kotlin.jvm.functions.Function1: extends g7.c_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke or apply; each name hands on to the next
 * (g, apply, invoke, g), so calling any reaches the one implemented.
 */
package functions;

public interface Body extends g7.c_2 {
    @Override
    default Object g(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }

    /** The name a settings row's action lookup calls it by. */
    default Object resolve(Object p1) {
        return g(p1);
    }

    /** The name Kotlin slices call it by. */
    default Object call(Object p1) {
        return g(p1);
    }
}
