package app.text.resources;

/** Stand-in (renderer, compile-level): Compose UI's DeleteSurroundingTextInCodePointsCommand under the name this package's merged slices read. */
public final class FormComponents implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public FormComponents(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor
                + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
