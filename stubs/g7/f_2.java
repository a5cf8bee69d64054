/*
 * kotlin.jvm.functions.Function3 under its obfuscated name: the app's lambdas implement
 * d(Object, Object, Object), and invoke hands on to it (a library continuation in the last place is
 * handed on as an x6.c_2).
 */
package g7;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object>, s6.c_2 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(s6.c_2.receiver(p1), p2, x6.c_2.ofArgument(p3));
    }
}
