/* kotlin.coroutines.CoroutineContext.Element under its obfuscated name. */
package x6;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element {
}
