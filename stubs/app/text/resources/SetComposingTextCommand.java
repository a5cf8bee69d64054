package app.text.resources;

/** Stand-in (renderer, compile-level): Compose UI's SetComposingTextCommand under the name this package's merged slices read: the text and the new cursor position. */
public final class SetComposingTextCommand implements EditCommand {
    public final v3.g_2 annotatedString;
    public final int newCursorPosition;

    public SetComposingTextCommand(v3.g_2 annotatedString, int newCursorPosition) {
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }
}
