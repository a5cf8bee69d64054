package auth;

import java.util.concurrent.Executor;

/** Runs each task on a new thread (kind 0) or directly on the caller's thread. */
public final class BackgroundExecutor implements Executor {
    public final int kind;

    public BackgroundExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        switch (kind) {
            // Kind 0 starts a new thread for each task, with no pool. Any other kind runs the task
            // on the calling thread.
            case 0:
                new Thread(task, "studyco-owed-revocation").start();
                return;
            default:
                task.run();
                return;
        }
    }
}
