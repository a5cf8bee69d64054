package s0;

/** Stand-in (renderer): foundation gestures Orientation. */
public enum g2_2 {
    Vertical, Horizontal
}
