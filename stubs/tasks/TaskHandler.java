package tasks;

import events.TaskEvent;

/** Handles an event posted to the main thread (app.shell.TaskRunner kind 11). */
public interface TaskHandler {
    void handle(TaskEvent event);
}
