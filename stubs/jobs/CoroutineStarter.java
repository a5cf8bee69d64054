/* Invented name of kotlinx.coroutines.BuildersKt: extends r7.z_2, its obfuscated name (launch is r; async hands on to the real one). */
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineStarter extends r7.z_2 {
    private CoroutineStarter() {
    }

    public static r7.n1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return r(scope, context, block, mask);
    }

    public static PendingResult async(CoroutineScope scope, Object block) {
        return r7.z0_2.of(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block));
    }
}
