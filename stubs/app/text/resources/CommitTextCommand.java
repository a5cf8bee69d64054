package app.text.resources;

/** Stand-in (renderer, compile-level): Compose UI's CommitTextCommand under the name this package's merged slices read: the text and the new cursor position. */
public final class CommitTextCommand implements EditCommand {
    public final v3.g_2 annotatedString;
    public final int newCursorPosition;

    public CommitTextCommand(v3.g_2 annotatedString, int newCursorPosition) {
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }
}
