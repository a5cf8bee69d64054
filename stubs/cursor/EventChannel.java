/* Stand-in (renderer, compile-level): the channels of a text field's input events under an invented name. */
package cursor;

public enum EventChannel {
    CURSOR
}
