/*
 * kotlin.jvm.functions.Function2 under its obfuscated name: the app's lambdas implement
 * e(Object, Object), and invoke hands on to it. A suspend lambda with a receiver is a Function2 over
 * (receiver, continuation): a library continuation is handed on as an x6.c_2 (see x6.c_2.of).
 */
package g7;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object>, s6.c_2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, x6.c_2.ofArgument(p2));
    }
}
