/* Invented name of kotlinx.coroutines.BuildersKt: extends r7.z_2, its obfuscated name (launch is r). */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Launchers extends r7.z_2 {
    private Launchers() {
    }

    public static r7.n1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return r(scope, context, block, mask);
    }
}
