/*
 * kotlinx.coroutines.CoroutineScope under its obfuscated name (k is getCoroutineContext). A library
 * scope reaching the app's code is handed on as a w7.c_2, which passes under every scope name.
 */
package r7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    default CoroutineContext k() {
        return getCoroutineContext();
    }
}
