package app.chat;

/** What follows a run for app.chat.v5_2 (TaskCoroutine selector 9 hands one to its x and y); it is only handed on. */
public interface i5_2 {
}
