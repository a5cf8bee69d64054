/*
 * A zero-argument function object whose invoke returns System.nanoTime() boxed as a Long.
 * DictationSession reads it through its clock field to time a listen.
 */
package app.summary;

import functions.Action;
import runtime.MemberReference;

public final class NanoTimeClock extends MemberReference implements Action {
    public static final NanoTimeClock INSTANCE = new NanoTimeClock(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override
    public final Object invoke() {
        return System.nanoTime();
    }

    public NanoTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
