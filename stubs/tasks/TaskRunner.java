package tasks;

/** okhttp's TaskRunner under the name the app uses. */
public final class TaskRunner {
    public final okhttp3.internal.concurrent.TaskRunner real;

    public TaskRunner(okhttp3.internal.concurrent.TaskRunner real) {
        this.real = real;
    }
}
