package app.text.resources;

/**
 * Stand-in (renderer, compile-level): TextFieldValue under the name an R8-merged text-input slice reads it
 * (app.account.ScreenContent kind 0): its text, selection (a packed TextRange) and composition.
 */
public final class Snapshot {
    public final text.Dimension text;
    public final long selection;

    public final Object composition;

    public Snapshot(text.Dimension text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
