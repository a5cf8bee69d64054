package host;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A serial executor's queue (androidx's SerialExecutor shape), under the name the app's task wrapper
 * (app.shell.TaskRunner kind 4) calls: each task, once run, calls next() so the following one starts.
 */
public final class TaskQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
