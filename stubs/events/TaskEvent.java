package events;

/** An event handed to a task handler on the main thread (the payload of app.shell.TaskRunner kind 11). */
public class TaskEvent {
}
