/*
 * kotlin.jvm.functions.Function1 under its obfuscated name: the app's lambdas implement g(Object),
 * and invoke hands on to it. A suspend lambda without a receiver is a Function1 over its
 * continuation: a library continuation is handed on as an x6.c_2 (see x6.c_2.of).
 */
package g7;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object>, s6.c_2 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(x6.c_2.ofArgument(p1));
    }
}
