package i3;

/** Stand-in (renderer): Measurable: e(constraints) measures it into a Placeable. */
public interface o0_2 {
    c1_2 e(long constraints);
}
