package app.text.resources;

/** Stand-in (renderer, compile-level): Compose UI's FinishComposingTextCommand under the name this package's merged slices read. */
public final class FinishComposingCommand implements EditCommand {
}
