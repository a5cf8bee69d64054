package c1;

/** Stand-in (renderer): RoundedCornerShapeKt under its Java name: a(dp) RoundedCornerShape, a CircleShape. */
public final class e_2 {
    public static final d_2 a = new d_2(-1f);

    private e_2() {
    }

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
