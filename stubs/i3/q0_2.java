package i3;

/** Stand-in (renderer): MeasureResult: the measured size and the block that places the children. */
public interface q0_2 {
    int getWidth();

    int getHeight();

    void placeChildren();
}
