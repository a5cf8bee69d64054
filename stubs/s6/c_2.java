/*
 * kotlin.Function (the marker interface of every function type) under its obfuscated name. The
 * obfuscated function types in g7 extend it, so a stored callback of this type can be cast to them.
 * receiver() gives the app's lambdas a library receiver under the app's names.
 */
package s6;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public interface c_2 extends kotlin.Function<Object> {

    /** A scope as a w7.c_2, a flow collector as a u7.g_2; anything else as it is. */
    static Object receiver(Object argument) {
        if (argument instanceof CoroutineScope && !(argument instanceof r7.x_2)) {
            return w7.c_2.of((CoroutineScope) argument);
        }
        if (argument instanceof FlowCollector && !(argument instanceof u7.g_2)) {
            return u7.g_2.of((FlowCollector<?>) argument);
        }
        return argument;
    }
}
