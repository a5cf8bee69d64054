/*
 * kotlinx.coroutines.scheduling.DefaultScheduler under its obfuscated name, and the base of the
 * app's dispatcher names: a dispatcher that hands dispatching on to a library dispatcher (the
 * library's own are internal). Two of them over the same library dispatcher are equal.
 */
package y7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class e_2 extends CoroutineDispatcher implements coroutines.Dispatcher {
    protected final CoroutineDispatcher dispatcher;

    public e_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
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
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 ? dispatcher.equals(((e_2) other).dispatcher) : dispatcher.equals(other);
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
