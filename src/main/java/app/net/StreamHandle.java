package app.net;

import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * The handle an abort holds: the open answer stream, and the flag its reader checks before
 * posting anything more.
 */
public final class StreamHandle {

    public final EventDispatcher dispatcher;
    public final Executor executor;
    /**
     * These are volatile so the pump's thread sees an abort and the stream set by the other side.
     */
    public volatile boolean cancelled;
    public volatile InputStream stream;

    public StreamHandle(EventDispatcher dispatcher, Executor executor) {
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    /**
     * cancel can run more than once. Each call that finds a stream schedules another close.
     */
    public void cancel() {
        cancelled = true;
        InputStream open = stream;
        if (open != null) {
            // Closing the stream ends a held read; the close runs on the executor.
            executor.execute(new StreamCloser(open));
        }
    }
}
