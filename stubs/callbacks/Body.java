/*
 * Invented name of kotlin.jvm.functions.Function1: a functions.Body and an app.action.Body (and so
 * a g7.c_2, its obfuscated name), so one object passes under all of them; g, apply and accept hand
 * on to invoke.
 */
package callbacks;

public interface Body extends functions.Body, app.action.Body {
    @Override
    Object invoke(Object p1);

    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object accept(Object p1) {
        return invoke(p1);
    }
}
