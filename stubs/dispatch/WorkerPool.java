/*
 * Invented name of the main dispatcher (MainDispatcherLoader.dispatcher): hands dispatching on to
 * Dispatchers.Main (kotlinx-coroutines-android's looper dispatcher), asked for when first used; i
 * is its immediate form.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class WorkerPool extends MainCoroutineDispatcher implements coroutines.Dispatcher {
    private final MainCoroutineDispatcher dispatcher;
    public final MainCoroutineDispatcher i;

    public WorkerPool() {
        this.dispatcher = Dispatchers.getMain();
        this.i = dispatcher.getImmediate();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return i;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkerPool ? dispatcher.equals(((WorkerPool) other).dispatcher) : dispatcher.equals(other);
    }

    @Override
    public int hashCode() {
        return dispatcher.hashCode();
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
