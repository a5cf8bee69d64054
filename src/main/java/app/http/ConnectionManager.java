/*
 * Holds the live channel's settings, listener list and coroutine job. setActive either launches an
 * AccountCoroutine in the stored scope or cancels the running one, and state starts at STOPPED.
 */
package app.http;

import app.account.AccountCoroutine;
import app.dordalio.Factory;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectionManager {

    public final w7.c_2 scope;

    public final WarmupLambda connector;

    public final Factory firstHandler;

    public final Factory secondHandler;

    /**
     * Copy-on-write, so filters can be added or removed while another thread iterates over the
     * list.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public volatile ConnectionState state;

    public r7.n1_2 job;

    public OnboardingDraft position;

    public ConnectionManager(w7.c_2 scope, WarmupLambda connector, Factory firstHandler, Factory secondHandler) {
        this.scope = scope;
        this.connector = connector;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.state = ConnectionState.STOPPED;
    }

    public final void setActive(boolean active) {
        if (!active) {
            r7.g1_2 currentJob = this.job;
            if (currentJob != null) {
                currentJob.c(null);
            }
            // Cleared even when there was no job, so the next setActive(true) always launches.
            this.job = null;
            return;
        }
        // Returns early when a job exists and its b() is true; only otherwise is a new coroutine
        // launched and its handle stored.
        r7.g1_2 runningJob = this.job;
        if (runningJob != null && runningJob.b()) {
            return;
        }
        this.job = r7.z_2.r(this.scope, null, new AccountCoroutine(this, null, 6), 3);
    }
}
