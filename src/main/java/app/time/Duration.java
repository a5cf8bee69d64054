package app.time;

import p4.l_2;

/**
 * Helpers for time spans stored as encoded longs shifted left by one bit.
 */
public abstract class Duration implements Comparable {
    public static final l_2 ZERO_COUNT = new l_2(3);
    public static final long INFINITE = i8.l_2.J(4611686018427387903L);
    public static final long NEG_INFINITE = i8.l_2.J(-4611686018427387903L);

    /**
     * Adds [otherNanos] to [thisMillis]. Sums that fit the nanosecond range are encoded in
     * nanoseconds, all others in milliseconds.
     */
    public static final long plus(long thisMillis, long otherNanos) {
        long j = 1000000;
        // The sub-millisecond remainder of otherNanos survives only on the nanosecond path. The
        // millisecond path below drops it.
        long otherMillis = otherNanos / j;
        long resultMillis = i8.l_2.j(thisMillis, otherMillis);
        // Only millisecond values in this range still fit when multiplied by 1000000 into
        // nanoseconds shifted by one bit.
        if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
            int i = DurationFlags.value;
            // The shift applies to the whole sum and leaves bit 0 clear. For example, resultMillis
            // 3 and otherNanos 2500000 give (3000000 + 500000) << 1 = 7000000.
            return resultMillis * j + (otherNanos - otherMillis * j) << 1;
        }
        return i8.l_2.J(resultMillis);
    }
}
