/* kotlinx.coroutines.internal.ThreadContextKt under its obfuscated name: m is threadContextElements. */
package w7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class a_2 {
    private a_2() {
    }

    public static Object m(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
