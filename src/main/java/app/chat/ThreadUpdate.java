package app.chat;

/** What a thread update changes: its archived flag or its title. */
public enum ThreadUpdate {
    ARCHIVE,
    RENAME
}
