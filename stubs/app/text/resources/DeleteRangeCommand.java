package app.text.resources;

/** Stand-in (renderer, compile-level): Compose UI's SetComposingRegionCommand (a range of the text) under the name this package's merged slices read. */
public final class DeleteRangeCommand implements EditCommand {
    public final int start;
    public final int end;

    public DeleteRangeCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
