package app.net;

import java.util.function.LongSupplier;

/**
 * The wall clock: unix milliseconds.
 */
public final class WallClock implements LongSupplier {

    /**
     * Current time in unix milliseconds.
     *
     * @return it.
     */
    @Override public final long getAsLong() {
        // This is device time, so it jumps whenever the device clock is reset.
        return System.currentTimeMillis();
    }

}
