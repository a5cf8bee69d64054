/*
 * Stand-in (renderer, compile-level): a text field's edit processor under an invented name: fieldValue.buffer the
 * editing buffer, whose annotatedString holds the text. Only R8-merged slices (LambdaDispatch kind 21) read it.
 */
package cursor;

public class EditState {
    public final FieldValue fieldValue = new FieldValue();

    public static final class FieldValue {
        public Buffer buffer = new Buffer();
    }

    public static final class Buffer {
        public v3.g_2 annotatedString = new v3.g_2("");
    }
}
