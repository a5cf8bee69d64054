package app.timer;

/**
 * Stand-in (compile-level): the clock app.account.TextSubmitAction's isFinished reads (its done flag, offset, state,
 * refresh and isRunning at a position). Nothing in the app builds that role or asks isFinished, so its library is not
 * identified; refresh and isRunning refuse.
 */
public final class Timer {
    public boolean done;
    public long offset;
    public Object state;

    public void refresh() {
        throw new UnsupportedOperationException("no TextSubmitAction clock is built");
    }

    public boolean isRunning(Object state, long position) {
        throw new UnsupportedOperationException("no TextSubmitAction clock is built");
    }
}
