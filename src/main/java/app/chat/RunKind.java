package app.chat;

/** A table column's alignment (MdTable.align), in the order of the parsed table cell's alignment. */
public enum RunKind {
    LEFT,
    CENTER,
    RIGHT
}
