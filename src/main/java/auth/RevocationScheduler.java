package auth;

import app.text.resources.IndexedTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Schedules the replay of an owed revocation on its executor, with at most one run scheduled at a
 * time.
 */
public final class RevocationScheduler {

    public final SessionPresenceCheck session;

    public final IndexedTask callback;

    /** Runs the replay off the caller's thread. */
    public final BackgroundExecutor executor;

    public final AtomicBoolean scheduled = new AtomicBoolean();
    public volatile boolean revokePending;

    public RevocationScheduler(
            SessionPresenceCheck session,
            IndexedTask callback,
            BackgroundExecutor executor) {
        this.session = session;
        this.callback = callback;
        this.executor = executor;
    }

    /** Marks a replay as pending and schedules a run unless one is already scheduled. */
    public void trigger() {
        // The pending flag is set on every call, even when no new run gets scheduled.
        revokePending = true;
        // Only the call that flips scheduled from false to true submits a task, so concurrent
        // triggers do not stack runs.
        if (scheduled.compareAndSet(false, true)) {
            executor.execute(new IndexedTask(15, this));
        }
    }

}
