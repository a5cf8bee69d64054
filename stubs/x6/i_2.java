/*
 * kotlin.coroutines.EmptyCoroutineContext under its obfuscated name: d is the real INSTANCE (the
 * real class is final, so a variable of this type is declared as the real one).
 */
package x6;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
