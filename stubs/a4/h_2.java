package a4;

/**
 * Stand-in (renderer, compile-level): EditCommand under its Java name, the edits an edit processor applies (a applies it
 * to an EditingBuffer; the renderer's EditText applies its own edits). app.text.resources.EditCommand is its invented name.
 */
public interface h_2 {
    default void a(j_2 buffer) {
        throw new UnsupportedOperationException("the renderer's EditText applies its own edits");
    }
}
