package tasks;

/** okhttp's TaskRunner under the name the app uses. */
public final class TaskRunner {
}
