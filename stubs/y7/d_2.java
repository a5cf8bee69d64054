/* kotlinx.coroutines.scheduling.DefaultIoScheduler under its obfuscated name: f is Dispatchers.IO. */
package y7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class d_2 extends e_2 {
    public static final d_2 f = new d_2(Dispatchers.getIO());

    protected d_2(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
