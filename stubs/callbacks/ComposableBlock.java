/*
 * Invented name of kotlin.jvm.functions.Function3: extends g7.f_2, its obfuscated name, so one object
 * passes under both; an app lambda implements invoke or render;
 * each name hands on to the next (d, render, invoke, d), so calling any reaches the one implemented.
 */
package callbacks;

public interface ComposableBlock extends g7.f_2 {
    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
