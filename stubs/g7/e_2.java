/*
 * kotlin.jvm.functions.Function2 under its obfuscated name: the app's lambdas implement
 * e(Object, Object), and invoke hands on to it. A suspend lambda with a receiver is a Function2 over
 * (receiver, continuation): a library scope or continuation is handed on under the app's names
 * (s6.c_2.receiver, x6.c_2.of).
 */
package g7;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object>, s6.c_2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(s6.c_2.receiver(p1), x6.c_2.ofArgument(p2));
    }
}
