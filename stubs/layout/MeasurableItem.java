package layout;

/** Stand-in (renderer): Measurable (i3.o0_2) under an invented name: measure and the intrinsic sizes. */
public interface MeasurableItem extends i3.o0_2 {
    PlacedItem measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int intrinsicHeight(int width);

    @Override
    default i3.c1_2 e(long constraints) {
        return measure(constraints);
    }
}
