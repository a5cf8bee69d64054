/* Stand-in (renderer): foundation's MutatorMutex under its obfuscated name: the current mutator (a) and the lock (b). */
package o0;

import java.util.concurrent.atomic.AtomicReference;

public final class o0_2 {
    public final AtomicReference<n0_2> a = new AtomicReference<>();
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
