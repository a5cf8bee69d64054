/*
 * kotlin.jvm.functions.Function0 under its obfuscated name: the app's lambdas implement a(), and
 * invoke() hands on to it, so Kotlin code and the libraries can call them.
 */
package g7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, s6.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
