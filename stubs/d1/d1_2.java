package d1;

/** Stand-in (renderer): foundation's text Handle enum under its Java name. */
public enum d1_2 {
    Cursor, SelectionStart, SelectionEnd
}
