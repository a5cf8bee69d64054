/*
 * okio.AsyncTimeout under its obfuscated name, for the app's copy of the watchdog queue walk: l is
 * the queue head, i the queue's condition (the real AsyncTimeout's), j and k_2 the idle timeout in
 * milliseconds and nanoseconds (60 s, as in the real one); f is a node's next, g its deadline.
 */
package n8;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

import okio.AsyncTimeout;

public class e_2 {
    public static e_2 l;
    public static final Condition i = AsyncTimeout.Companion.getCondition();
    public static final long j = TimeUnit.SECONDS.toMillis(60);
    public static final long k_2 = TimeUnit.MILLISECONDS.toNanos(j);

    public e_2 f;
    public long g;
}
