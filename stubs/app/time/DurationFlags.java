package app.time;

/**
 * kotlin.time's DurationJvm (durationAssertionsEnabled) under the name app.time.Duration reads: whether the
 * duration checks run, as the package's assertion status (1 on, 0 off). Duration reads it only so that it is set.
 */
public final class DurationFlags {
    public static final int value = DurationFlags.class.desiredAssertionStatus() ? 1 : 0;

    private DurationFlags() {
    }
}
