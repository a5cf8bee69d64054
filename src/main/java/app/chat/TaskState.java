/*
 * Three states a task can report: running, done or failed.
 */
package app.chat;

public enum TaskState {
    RUNNING,
    DONE,
    FAILED
}
