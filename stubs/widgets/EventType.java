/* Stand-in (renderer, compile-level): the kind of a text field's input event under an invented name. */
package widgets;

public enum EventType {
    Cursor, Selection
}
