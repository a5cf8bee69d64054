package app.timer;

/**
 * Stand-in (compile-level): the position and step app.account.TextSubmitAction's isFinished moves along its Timer;
 * see Timer. advance refuses, as nothing in the app builds that role.
 */
public final class TimerState {
    public long position;
    public long delta;

    public static long advance(long offset, long position) {
        throw new UnsupportedOperationException("no TextSubmitAction clock is built");
    }
}
