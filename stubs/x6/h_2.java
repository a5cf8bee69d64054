/*
 * kotlin.coroutines.CoroutineContext under its obfuscated name (r = plus). Only the app's copies of
 * the coroutine library's own context lambdas use it.
 */
package x6;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    default CoroutineContext r(CoroutineContext context) {
        return plus(context);
    }
}
