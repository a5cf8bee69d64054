/*
 * kotlin.jvm.functions.Function4 under its obfuscated name: the app's lambdas implement
 * k(Object, Object, Object, Object), and invoke hands on to it.
 */
package g7;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object>, s6.c_2 {
    Object k(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return k(p1, p2, p3, x6.c_2.ofArgument(p4));
    }
}
