/*
 * Invented name of kotlinx.coroutines.CancellableContinuationImpl's state, as the app's copy of a
 * library cancellation handler clears and cancels it: STATE_UPDATER updates state, cancelInternal
 * hands on to the real cancellable continuation it holds (cancel).
 */
package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CancellableContinuation;

public final class CancellableCont {
    public static final AtomicReferenceFieldUpdater<CancellableCont, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CancellableCont.class, Object.class, "state");

    private final CancellableContinuation<?> continuation;
    volatile Object state;

    public CancellableCont(CancellableContinuation<?> continuation) {
        this.continuation = continuation;
        this.state = continuation;
    }

    public boolean cancelInternal(Throwable cause) {
        return continuation.cancel(cause);
    }
}
