package app.account;

/** Stand-in (renderer, compile-level): a text field's selection mode under the name an R8-merged slice reads it. */
public enum SelectionMode {
    None, Cursor, Selection
}
