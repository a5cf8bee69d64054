/*
 * Invented name of kotlin.coroutines.Continuation. x6.c_2, its obfuscated name, extends it, so
 * every continuation the app sees under one name passes under the other.
 */
package continuations;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
