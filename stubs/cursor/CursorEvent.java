/* Stand-in (renderer, compile-level): a text field's cursor event under an invented name: its type, cursor position, anchor, visibility. */
package cursor;

public final class CursorEvent {
    public final widgets.EventType type;
    public final long cursor;
    public final Anchor anchor;
    public final boolean visible;

    public CursorEvent(widgets.EventType type, long cursor, Anchor anchor, boolean visible) {
        this.type = type;
        this.cursor = cursor;
        this.anchor = anchor;
        this.visible = visible;
    }
}
