package shapes;

/** Stand-in (renderer): RoundedCornerShapeKt (c1.e_2) under an invented name. */
public final class Shapes {
    private Shapes() {
    }

    /** RoundedCornerShape(radius) */
    public static c1.d_2 rounded(float radius) {
        return c1.e_2.a(radius);
    }
}
