/*
 * Stand-in (renderer, compile-level): a text field's cursor state under an invented name: getCursor its position (packed
 * Offset). The renderer's BasicTextField is an EditText, so only R8-merged slices (LambdaDispatch kind 1) read it.
 */
package cursor;

public interface CursorSource {
    long getCursor();
}
