/*
 * kotlinx.coroutines.Job under its obfuscated name: b is isActive, c is cancel, x is join. Every job the stubs
 * hand out is an r7.z0_2, which passes under every job name.
 */
package r7;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface g1_2 extends Job {
    default boolean b() {
        return isActive();
    }

    default void c(CancellationException cause) {
        cancel(cause);
    }

    default Object x(kotlin.coroutines.Continuation continuation) {
        return join(continuation);
    }
}
