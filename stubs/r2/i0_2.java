package r2;

/** Stand-in (renderer): the RectangleShape object, square corners. */
public final class i0_2 implements graphics.OutlineShape {
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }
}
