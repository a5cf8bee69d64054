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

    /* Takes the app's continuation type, so Kotlin callers pass it explicitly as the Java code does. */
    default Object x(x6.c_2 continuation) {
        return join(continuation);
    }
}
