/* Stand-in (renderer, compile-level): where a cursor event anchors under an invented name. */
package cursor;

public enum Anchor {
    Start, Middle, End
}
