package w0;

/** Stand-in (renderer): LimitInsets (WindowInsets.only(sides)): the sides of insets that the mask keeps. */
public final class y0_2 extends r1_2 {
    public y0_2(r1_2 insets, int sides) {
        super((sides & 0x9) != 0 ? insets.left : 0, (sides & 0x10) != 0 ? insets.top : 0,
                (sides & 0x6) != 0 ? insets.right : 0, (sides & 0x20) != 0 ? insets.bottom : 0);
    }
}
