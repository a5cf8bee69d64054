package i3;

/** Stand-in (renderer): LayoutCoordinates; the view renderer places views itself, so none are made. */
public interface v_2 {
}
