package k1;

/**
 * Stand-in (renderer, compile-level): foundation's TextContextMenuDataProvider under its Java name: Z the menu's
 * position in the given coordinates (a packed Offset), t0 its data. The view renderer shows no text context menu of
 * its own (its EditText and TextView bring the platform's), so only R8-merged slices name it.
 */
public interface d_2 {
    long Z(i3.v_2 destinationCoordinates);

    g1.c_2 t0();
}
