package app.text.resources;

/**
 * Stand-in (renderer, compile-level): Compose UI's text-input EditCommand under the names the merged text-input slices
 * of this package read (LambdaDispatch kinds 0 and 17). The renderer's BasicTextField is an EditText, whose input
 * connection edits it, so no command is made by it.
 */
public interface EditCommand extends a4.h_2 {
}
