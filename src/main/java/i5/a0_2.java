package i5;

import android.os.SystemClock;

/**
 * The live streams' clock (kind 12): {@link #g()} is the monotonic time in milliseconds, which the
 * event-stream reader stamps after each read and the stall check compares against.
 */
public final class a0_2 {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    public long g() {
        return SystemClock.elapsedRealtime();
    }
}
